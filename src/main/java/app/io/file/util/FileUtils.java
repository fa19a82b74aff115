/*
 * Derives names and the MediaStore table for a media file path. The media kind comes from the MIME
 * type of the extension through the shared file helpers, and getContentUri turns that kind into a
 * table.
 */
package app.io.file.util;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Names of a media file and the MediaStore table that holds it.
 */
public final class FileUtils {

    /**
     * The file name without folder and extension: "/a/song.mp3" gives "song".
     */
    public static String getBaseName(String filePath) {
        if (filePath == null) {
            return null;
        }
        String name = getDisplayName(filePath);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading dot, so ".nomedia" stays ".nomedia"; a name with no dot comes
        // back whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static String getDisplayName(String filePath) {
        return app.common.util.file.FileUtils.displayName(filePath);
    }

    /**
     * True for a path on the external storage, which the media provider indexes.
     */
    public static boolean isOnExternalStorage(String filePath) {
        // Compares strings only; the path is neither resolved nor checked for existence.
        return !TextUtils.isEmpty(filePath)
                && filePath.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    /**
     * 1 image, 2 audio, 3 video, 0 anything else.
     */
    public static int getMediaType(String filePath) {
        return app.common.util.file.FileUtils.getFileType(filePath);
    }

    /**
     * The MediaStore table of the file's media type; null for an empty path.
     */
    public static Uri getContentUri(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        switch (getMediaType(filePath)) {
            case 1:
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case 2:
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            case 3:
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            default:
                // Other and unknown types use the external volume's general files table.
                return MediaStore.Files.getContentUri("external");
        }
    }
}
