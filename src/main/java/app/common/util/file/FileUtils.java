/*
 * Turns Uris and paths into what the screens need: a file path, a display name, a MIME type and a
 * coarse media kind. getPathFromUri sorts a Uri by scheme and then by document authority, and
 * every content lookup goes through queryData, which reads only the DATA column and turns runtime
 * failures into null. getFileType builds on getMimeType, so both rest on the same extension
 * lookup.
 */
package app.common.util.file;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import app.drawables.mime.FileMimeTypes;

import java.io.File;

/** File paths, names and types for the picker, the results list and the video player. */
public final class FileUtils {

    /** An openable GET_CONTENT intent for any type; callers set the type they want. */
    public static Intent createGetContentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // CATEGORY_OPENABLE limits the choice to documents that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /** The file's name, without its folders. */
    public static String displayName(String path) {
        return path == null ? null : new File(path).getName();
    }

    /** The MIME type from the extension; "" without an extension, null when it is unknown. */
    public static String getMimeType(String path) {
        return FileMimeTypes.getMimeType(new File(path));
    }

    /** 1 for an image, 2 for audio, 3 for video, 0 for any other or unknown type. */
    public static int getFileType(String path) {
        String mimeType = getMimeType(path);
        // An unknown type gives 0 here; a type with no extension matches none of the prefixes
        // below and gives 0 as well.
        if (mimeType == null) {
            return 0;
        }
        if (mimeType.startsWith("image/")) {
            return 1;
        }
        if (mimeType.startsWith("audio/")) {
            return 2;
        }
        // Example: "video/mp4" gives 3, while "application/ogg" gives 0.
        return mimeType.startsWith("video/") ? 3 : 0;
    }

    public static String getPath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /**
     * The file path behind a file or plain path Uri, a storage or media document, or a content Uri
     * with a data column; null when there is none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A bare path such as "/sdcard/a.mp3" parses with no scheme, so its path comes back
        // unchanged.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Any other scheme, such as http, has no local file.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // The split happens at the first colon only, so "primary:Music/a:b.mp3" keeps
            // "Music/a:b.mp3" whole as the second part.
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Only the primary volume maps to a path: "primary:Music/a.mp3" gives the external
                // storage folder joined with "Music/a.mp3"; any other volume gives null.
                return split.length == 2 && "primary".equalsIgnoreCase(split[0])
                        ? new File(Environment.getExternalStorageDirectory(), split[1]).getPath()
                        : null;
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length == 2) {
                // The id's prefix picks the table; any prefix other than video or audio falls back
                // to images.
                Uri contentUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // The second part of the id is matched against _ID as a bound argument.
                return queryData(context, contentUri, MediaStore.MediaColumns._ID + "=?",
                        new String[]{split[1]});
            }
            return null;
        }
        // A content Uri that is not a document is queried directly, with no filter.
        return queryData(context, uri, null, null);
    }

    /**
     * Returns the DATA value of the first matching row. It gives null when there is no row or no
     * cursor, or when the query or the column lookup throws a RuntimeException.
     */
    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider has no DATA column; the catch
                // turns that into null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs on every path, the early returns included, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
