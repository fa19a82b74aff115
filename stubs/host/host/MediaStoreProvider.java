// Stand-in for the system media provider (MediaStore, authority "media"): indexes the audio and video files under external storage
// and answers both volumes, "external" and "internal", from that one index.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers queries on the audio and video tables of both volumes with the caller's projection,
 * selection, arguments and sort order; both volumes share one index, as
 * MediaStore.Audio.Media.getContentUriForPath gives the internal one for a path outside /storage,
 * which the test storage is. Before each query the files under external storage are scanned: new
 * or changed files are read with ffprobe (title, artist, album tags and the real duration), rows
 * of files that are gone are dropped.
 */
public class MediaStoreProvider extends ContentProvider {

    private static final String[] TABLES = {"audio", "video"};
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (String volume : new String[]{"external", "internal"}) {
            for (int i = 0; i < TABLES.length; i++) {
                MATCHER.addURI("media", volume + "/" + TABLES[i] + "/media", i * 2);
                MATCHER.addURI("media", volume + "/" + TABLES[i] + "/media/#", i * 2 + 1);
            }
        }
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                    + " _display_name TEXT, title TEXT, artist TEXT, album TEXT, album_id INTEGER,"
                    + " duration INTEGER, _size INTEGER, date_added INTEGER, date_modified INTEGER,"
                    + " mime_type TEXT, bucket_id INTEGER, bucket_display_name TEXT)");
        }
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        int match = MATCHER.match(uri);
        if (match < 0) {
            return null;
        }
        // A full rescan runs on every query in this stub, running ffprobe on each new or changed
        // file, unlike the system provider, whose index changes only through the media scanner or
        // through writes.
        scan();
        String table = TABLES[match / 2];
        if (match % 2 == 1) {
            selection = "_id = ?" + (selection == null ? "" : " AND (" + selection + ")");
            String[] args = new String[(selectionArgs == null ? 0 : selectionArgs.length) + 1];
            args[0] = uri.getLastPathSegment();
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            }
            selectionArgs = args;
        }
        Cursor cursor = db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    private void scan() {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase(Locale.ROOT));
            String table = mime == null ? null : mime.startsWith("audio/") ? "audio"
                    : mime.startsWith("video/") ? "video" : null;
            if (table == null) {
                continue;
            }
            paths.add(file.getPath());
            long modified = file.lastModified() / 1000;
            Cursor known = db.query(table, new String[]{"_size", "date_modified"}, "_data = ?",
                    new String[]{file.getPath()}, null, null, null);
            boolean same = known.moveToFirst() && known.getLong(0) == file.length() && known.getLong(1) == modified;
            known.close();
            if (!same) {
                db.insertWithOnConflict(table, null, describe(file, mime, modified), SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
        for (String table : TABLES) {
            Cursor rows = db.query(table, new String[]{"_data"}, null, null, null, null, null);
            while (rows.moveToNext()) {
                if (!paths.contains(rows.getString(0))) {
                    db.delete(table, "_data = ?", new String[]{rows.getString(0)});
                }
            }
            rows.close();
        }
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else {
                out.add(child);
            }
        }
    }

    /** The row of one file: its tags and duration as ffprobe reads them. */
    private static ContentValues describe(File file, String mime, long modified) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_display_name", name);
        values.put("title", dot > 0 ? name.substring(0, dot) : name);
        values.put("artist", "<unknown>");
        values.put("album", "<unknown>");
        values.put("duration", 0L);
        values.put("_size", file.length());
        values.put("date_added", System.currentTimeMillis() / 1000);
        values.put("date_modified", modified);
        values.put("mime_type", mime);
        values.put("bucket_id", file.getParent().hashCode());
        values.put("bucket_display_name", file.getParentFile().getName());
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration:format_tags=title,artist,album", "-of", "default=noprint_wrappers=1",
                    file.getPath()).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (eq < 0 || eq == line.length() - 1) {
                        continue;
                    }
                    String key = line.substring(0, eq).toLowerCase(Locale.ROOT);
                    String value = line.substring(eq + 1);
                    if (key.equals("duration") && !value.equals("N/A")) {
                        values.put("duration", Math.round(Double.parseDouble(value) * 1000));
                    } else if (key.startsWith("tag:")) {
                        values.put(key.substring(4), value);
                    }
                }
            }
            process.waitFor();
        } catch (Exception e) {
            // Not readable as media: the row keeps duration 0, which the media lists leave out.
        }
        values.put("album_id", Math.abs((long) values.getAsString("album").hashCode()));
        return values;
    }

    @Override
    public String getType(Uri uri) {
        // This is always null here, unlike the system media provider, which gives the MIME type of
        // a table or a row.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // This stores nothing and returns null in this stub, unlike the system provider, which
        // adds the row and returns its Uri.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // This removes no row and returns 0 here, unlike the system provider; a row leaves the
        // index only when the next scan finds its file gone.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // This changes no row and returns 0 here, unlike the system provider, which writes the
        // given values.
        return 0;
    }
}
