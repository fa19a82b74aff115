/*
 * Builds view and share intents for converted files and wraps small chores the converter needs.
 * Both intents take their Uri from VideoPlayer.getFileUri and their type from the file extension,
 * and grant the receiving app read access to that Uri.
 */
package app.media.share;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;

import com.galvolix.mediapicker.view.activity.MediaPickActivity;
import com.galvolix.videoplayer.player.VideoPlayer;

import app.common.util.file.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Intents and file chores of the converter: view, share, media scan, network check, deletion.
 */
public final class ShareIntents {

    /**
     * Unlike createShareIntent, this does not check that the file exists.
     */
    public static Intent createViewIntent(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(VideoPlayer.getFileUri(new File(filePath), context), FileUtils.getMimeType(filePath));
        // Lets the viewing app read a content Uri that it holds no permission for.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Gives null when the file does not exist.
     */
    public static Intent createShareIntent(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(FileUtils.getMimeType(filePath));
        // The file goes in EXTRA_STREAM, the extra that ACTION_SEND receivers read a stream from.
        intent.putExtra(Intent.EXTRA_STREAM, VideoPlayer.getFileUri(file, context));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Formats a duration in milliseconds, read as a UTC time so no time zone offset is added.
     */
    public static String formatDate(String pattern, long millis) {
        // Locale.US keeps the digits Western whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Example: the pattern "HH:mm:ss" with 3723000 ms gives "01:02:03". A duration of a day or
        // more wraps around in HH.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public static void scanMediaFile(Context context, String filePath) {
        // Null MIME types let the scanner infer the type; a null callback means the result is not
        // reported.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }

    public static boolean isNetworkAvailable(Context context) {
        return MediaPickActivity.isNetworkAvailable(context);
    }

    /**
     * Deletes the file, or the folder with everything in it. An empty path deletes nothing.
     */
    public static boolean deletePath(String path) {
        // A path that does not exist counts as deleted, because FileUtils.delete returns true for
        // it.
        return path != null && !path.isEmpty() && app.common.io.files.FileUtils.delete(new File(path));
    }
}
