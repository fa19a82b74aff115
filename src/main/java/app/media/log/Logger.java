/*
 * Sends info and error lines to Log. String.valueOf turns a null message into the text "null".
 */
package app.media.log;

import android.util.Log;

/**
 * Writes the converter's messages to the Android log under the caller's tag.
 */
public final class Logger {

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
