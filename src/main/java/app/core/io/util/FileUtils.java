/*
 * Path helpers for the audio preview. They hand Uri resolution to the shared helper, delete single
 * files, and find the folder a cut file is written to.
 */
package app.core.io.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** File helpers of the audio preview: the path behind a uri, its folder, deletion. */
public final class FileUtils {

    /**
     * A file uri or a plain path gives its path; a content uri the provider's "_data" column, or
     * null when it has none (app.common.util.file.FileUtils.getPathFromUri).
     */
    public static String getFilePath(Context context, Uri uri) {
        return app.common.util.file.FileUtils.getPathFromUri(context, uri);
    }

    /**
     * Gives false for a null path, a missing file, or a folder that still has content, because
     * File.delete removes only files and empty folders.
     */
    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /** The folder the cut file is written to: the parent of its path, never null. */
    public static String getCutDirectory(String path) {
        // getAbsoluteFile gives a bare name like "a.mp3" the working folder as its parent; only
        // the root has no parent, and then the separator is returned.
        File parent = new File(path).getAbsoluteFile().getParentFile();
        return parent != null ? parent.getPath() : File.separator;
    }
}
