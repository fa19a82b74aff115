/*
 * Builds MediaStore queries for videos or audio on external storage and runs them through the
 * androidx CursorLoader, which returns the rows as a Cursor. Both factories go through
 * createLoader. It picks a content URI and column list from a nested projection class, always
 * requires duration > 0, optionally adds a title filter, and turns a sort code into an ORDER BY
 * clause. Storage permission is checked before loading starts and again on the background thread;
 * without it no query runs.
 */
package app.media.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.galvolix.mediapicker.view.activity.PermissionsRequestActivity;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.util.ArrayList;

public class MediaCursorLoader extends CursorLoader {

    /**
     * Private, so instances come only from the factories; the raw search text is kept for the
     * check in loadInBackground.
     */
    private MediaCursorLoader(Context context, Uri uri, String[] projection, String selection,
                              String[] selectionArgs, String sortOrder, String search) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
        this.search = search;
    }

    public static Loader<Cursor> createVideoLoader(Context context, String search, int sortType) {
        return createLoader(context, 0, search, sortType);
    }

    public static Loader<Cursor> createAudioLoader(Context context, String search, int sortType) {
        return createLoader(context, 1, search, sortType);
    }

    /**
     * Example: search "cat" with sortType 3 gives selection "(duration > 0) AND (TITLE LIKE ?)",
     * argument "%cat%" and order "title ASC", matching titles that contain cat. The search text is
     * bound as an argument, not pasted into the SQL.
     */
    private static Loader<Cursor> createLoader(Context context, int type, String search, int sortType) {
        String selection = "(duration > 0)";

        // filter by title when a search text is given
        ArrayList<String> selectionArgList = null;
        // isEmpty is true for both null and "", so either leaves only the duration filter.
        if (TextUtils.isEmpty(search) == false) {
            selectionArgList = new ArrayList<>();
            selection += " AND (TITLE LIKE ?)";
            selectionArgList.add("%" + search + "%");
        }

        // Holds one argument per ? placeholder, or null when the selection has none.
        String[] selectionArgs = selectionArgList != null
                ? selectionArgList.toArray(new String[selectionArgList.size()]) : null;

        String sortOrder = sortOrder(sortType);
        Uri uri;
        String[] projection;

        // Only the two public factories call this, passing 0 or 1, so the default branch is not
        // reached through them.
        switch (type) {
            case 0:
                uri = MediaCursorLoader.VideoProjection.contentUri;
                projection = MediaCursorLoader.VideoProjection.columns;
                break;
            case 1:
                uri = MediaCursorLoader.AudioProjection.contentUri;
                projection = MediaCursorLoader.AudioProjection.columns;
                break;
            default:
                throw new IllegalArgumentException(type + " is unknown data type");
        }

        return new MediaCursorLoader(context, uri, projection, selection,
                selectionArgs, sortOrder, search);
    }

    private String search;

    // Maps a sort type code to an ORDER BY clause; unknown codes sort by newest first.
    private static String sortOrder(int sortType) {
        // Codes pair up as even for descending and odd for ascending: 0/1 date modified (0 reaches
        // this through the default), 2/3 title, 4/5 duration, 6/7 size. For example, 4 gives
        // "duration DESC". Audio queries get the same clauses.
        String sortOrder = "date_modified DESC";

        switch (sortType) {
            case 3:
                sortOrder = MediaStore.Video.Media.TITLE + " ASC";
                break;
            case 2:
                sortOrder = MediaStore.Video.Media.TITLE + " DESC";
                break;
            case 1:
                sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " ASC";
                break;
            case 5:
                sortOrder = MediaStore.Video.Media.DURATION + " ASC";
                break;
            case 4:
                sortOrder = MediaStore.Video.Media.DURATION + " DESC";
                break;
            case 7:
                sortOrder = MediaStore.Video.Media.SIZE + " ASC";
                break;
            case 6:
                sortOrder = MediaStore.Video.Media.SIZE + " DESC";
                break;
        }

        return sortOrder;

    }

    /**
     * Checked again on the background thread, so a load forced elsewhere still returns null
     * without permission; whoever receives the result must accept a null cursor.
     */
    @Override
    public Cursor loadInBackground() {
        boolean hasStoragePermissions = PermissionsRequestActivity
                .hasStoragePermissions(getContext());
        Cursor cursor = null;
        if (hasStoragePermissions) {
            // a search text containing '%' yields no cursor
            cursor = (this.search != null && this.search.contains("%"))
                    ? null : super.loadInBackground();
        }

        return cursor;
    }

    /**
     * Routes the framework's background entry point to loadInBackground, so its checks apply on
     * every load.
     */
    @Override
    public Cursor onLoadInBackground() {
        return loadInBackground();
    }

    /**
     * Without permission super is skipped, so no cached cursor is delivered and no load is forced;
     * the loader stays idle until it is started again.
     */
    @Override
    protected void onStartLoading() {
        if (!PermissionsRequestActivity
                .hasStoragePermissions(getContext())) {
            return;
        }

        super.onStartLoading();
    }

    /**
     * The order of this array is the column order of the returned cursor, so reads by column index
     * depend on it.
     */
    public static final class VideoProjection {

        static final Uri contentUri;
        static final String[] columns;

        static {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            columns = new String[]{
                    MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media._ID
            };
        }

    }

    /**
     * Queries the audio table but names most columns with MediaStore.Video constants; only
     * ALBUM_ID comes from the Audio class.
     */
    public static final class AudioProjection {

        static final Uri contentUri;
        static final String[] columns;

        static {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            columns = new String[]{
                    MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.ARTIST,
                    MediaStore.Video.Media.ALBUM,
                    MediaStore.Audio.Media.ALBUM_ID,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media._ID
            };
        }

    }

}
