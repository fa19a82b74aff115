/*
 * Deletes a task's output file through the core io helper; a null path deletes nothing and gives
 * false.
 */
package app.common.file.util;

public final class FileUtils {

    /**
     * Removes what a failed or cancelled task left at its output path, so no partial file stays.
     */
    public static boolean deleteOutputFile(String outputPath) {
        return app.core.io.util.FileUtils.deleteFile(outputPath);
    }
}
