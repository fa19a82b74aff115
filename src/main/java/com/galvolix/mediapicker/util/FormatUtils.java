/*
 * Stateless helpers that format durations in milliseconds, byte counts and file paths.
 */
package com.galvolix.mediapicker.util;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

public class FormatUtils {

    /**
     * Hours are taken off first, then minutes and seconds come from the remainder; e.g. 3,725,000
     * ms gives "01:02:05", while 65,000 ms has no hours and gives "01:05".
     */
    public static String formatDuration(long duration) {
        long hours = MILLISECONDS.toHours(duration);
        long minutes = MILLISECONDS.toMinutes(duration - HOURS.toMillis(hours));
        long seconds = MILLISECONDS.toSeconds(duration - HOURS.toMillis(hours) - MINUTES.toMillis(minutes));
        return (hours > 0) ?
                String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds) :
                String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    /**
     * Each unit is chosen by the first threshold the size stays below; 1536 gives "1.5 KB", and
     * 1023 stays "1023 B".
     */
    public static String formatFileSize(long fileSize) {
        return (fileSize < 1024) ?
                String.format(Locale.US, "%d B", fileSize) :
                (fileSize < 1024 * 1024) ?
                        String.format(Locale.US, "%.1f KB", fileSize / 1024f) :
                        (fileSize < 1024 * 1024 * 1024) ?
                                String.format(Locale.US, "%.1f MB", fileSize / 1024f / 1024f) :
                                String.format(Locale.US, "%.1f GB", fileSize / 1024f / 1024f / 1024f);
    }

    /**
     * Removes the last dot and everything after it from the final path segment while keeping the
     * directory part; "/a/b.mp3" gives "/a/b", and an empty input or a name without a dot gives
     * "".
     */
    public static String stripExtension(final String str) {
        if (TextUtils.isEmpty(str)) return "";
        String fileName = new File(str).getName();
        if (TextUtils.isEmpty(fileName)) return "";
        int pos = fileName.lastIndexOf('.');
        if (pos == -1) return "";
        // pos is relative to the file name, so shift it to the name's place in the full path
        return str.substring(0, str.lastIndexOf(fileName) + pos);
    }
}
