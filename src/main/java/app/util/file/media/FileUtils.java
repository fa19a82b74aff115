package app.util.file.media;

/**
 * The converter's name for the picker's file type helpers (app.common.util.file.FileUtils).
 */
public final class FileUtils {

    /**
     * Null for an unknown extension, "" for a name without one.
     */
    public static String getMimeType(String filePath) {
        return app.common.util.file.FileUtils.getMimeType(filePath);
    }

    /**
     * 1 image, 2 audio, 3 video, 0 anything else.
     */
    public static int getMediaType(String filePath) {
        return app.common.util.file.FileUtils.getFileType(filePath);
    }
}
