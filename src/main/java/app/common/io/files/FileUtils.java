/*
 * Deletes single files or whole folder trees by recursion, and cuts a path down to its last part.
 */
package app.common.io.files;

import java.io.File;

public class FileUtils {

    /**
     * Deletes a file, or a folder with everything in it. A missing file is already deleted.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // A child that fails to delete is not reported here; it only makes the folder's
                // own delete below fail.
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * The last part of a path, after its last separator.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        // With no separator, lastIndexOf gives -1 and the whole path comes back: "song.mp3" stays
        // "song.mp3".
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }
}
