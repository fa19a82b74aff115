package app.util.file.media;

import app.drawables.mime.FileMimeTypes;
import app.drawables.mime.MimeTypePrefix;

import java.io.File;

/**
 * MIME type and media type of a file, both from its extension.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Null for an unknown extension, "" for a name without one.
     */
    public static String getMimeType(String filePath) {
        return FileMimeTypes.getMimeType(new File(filePath));
    }

    /**
     * 1 image, 2 audio, 3 video, 0 anything else.
     */
    public static int getMediaType(String filePath) {
        String mimeType = getMimeType(filePath);
        if (mimeType == null) {
            return 0;
        }
        if (MimeTypePrefix.isVideo(mimeType)) {
            return 3;
        }
        return mimeType.startsWith("audio/") ? 2 : mimeType.startsWith("image/") ? 1 : 0;
    }
}
