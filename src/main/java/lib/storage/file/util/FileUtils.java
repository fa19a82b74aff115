package lib.storage.file.util;

import android.content.Context;
import android.net.Uri;

/**
 * File names and paths for the player dialog: the same work as app.common.util.file.FileUtils,
 * under the names the dialog calls.
 */
public final class FileUtils {

    /** The last segment of the path, extension included; null for a null path. */
    public static String getFileName(String path) {
        return app.common.util.file.FileUtils.displayName(path);
    }

    /** The file system path behind a file or content Uri; null when there is none. */
    public static String getFilePath(Context context, Uri uri) {
        return app.common.util.file.FileUtils.getPathFromUri(context, uri);
    }
}
