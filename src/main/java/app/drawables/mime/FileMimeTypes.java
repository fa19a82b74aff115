package app.drawables.mime;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileMimeTypes {
    /**
     * Gets the mime type of the file.
     * @param file the file from which to get the MIME type.
     * @return the mime type of the file.
     */
    public static String getMimeType(File file) {
        final String fileExtension = getFileExtension(file.getName());
        // The extension keeps its leading dot, which substring(1) removes: ".MP4" becomes "mp4".
        // The lookup returns null for an unknown extension.
        if (fileExtension.length() > 0)
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase().substring(1));
        return "";
    }

    /**
     * Only the last dot counts, so "a.tar.gz" gives ".gz" and "notes." gives ".". A name with no
     * dot gives "".
     */
    public static String getFileExtension(String filePath) {
        if (filePath == null)
            return "";
        int dotPosition = filePath.lastIndexOf(".");
        if (dotPosition >= 0)
            return filePath.substring(dotPosition);
        return "";
    }
}
