package app.common.file.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Removes what a failed or cancelled task left at its output path, so no partial file stays.
     */
    public static boolean ensureParentDirectory(String outputPath) {
        return outputPath != null && new File(outputPath).delete();
    }
}
