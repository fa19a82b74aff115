package lib.storage.file.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * File names and paths for the player dialog.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The last segment of the path, extension included; null for a null path. */
    public static String getFileName(String path) {
        return path == null ? null : new File(path).getName();
    }

    /**
     * The file system path of a file Uri, or the stored path of a content Uri; null when there is
     * none.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
