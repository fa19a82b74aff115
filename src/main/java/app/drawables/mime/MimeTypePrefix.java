package app.drawables.mime;

/** Gets the prefix of a mime type. */
public final class MimeTypePrefix {
    /**
     * Determines whether the specified file's type is video.
     * @param mimeType the mime type.
     * @return true if the file's mime type represents a video.
     */
    public static boolean isVideo(String mimeType) {
        // Never null, so equals cannot throw. The match is case-sensitive, so "Video/mp4" gives
        // false.
        return getMajorType(mimeType).equals("video");
    }

    /**
     * "video/mp4" gives "video". Null or text without a slash gives "".
     */
    private static String getMajorType(String mimeType) {
        if (mimeType == null)
            return "";
        final int slashPosition = mimeType.indexOf('/');
        if (slashPosition == -1)
            return "";
        return mimeType.substring(0, slashPosition);
    }
}
