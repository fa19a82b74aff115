package com.lannoza.mp3audiogainandequalizer.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.io.file.util.FileUtils;

public class MediaUtils {

    /**
     * Falls back in steps: "" for an empty path, the raw path when there is no context, then the
     * display name when there is no URI, no row or an empty title.
     */
    public static String getMediaTitle(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        if (context == null) {
            return filePath;
        }

        String[] columns = new String[]{"title"};

        // Every case picks the same single "title" column, so getString(0) below always reads the
        // title.
        switch (FileUtils.isStorageUri(filePath) ? FileUtils.getStorageType(filePath) : 0) {
            case 1:
                columns = new String[]{"title"};
                break;

            case 2:
                columns = new String[]{"title"};
                break;

            case 3:
                columns = new String[]{"title"};
                break;
        }

        String title = null;
        Cursor cursor = null;
        Uri uri = FileUtils.toUri(filePath);
        if (uri == null) {
            // With no URI there is nothing to query, so only the file's display name is available.
            return FileUtils.getDisplayName(filePath);
        }


        try {
            // Matches the row whose _data column equals the exact path string. Only the first
            // matching row is read.
            cursor = context.getContentResolver().query(uri, columns, "_data=?", new String[]{filePath}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    title = cursor.getString(0);
                }
            }

        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (TextUtils.isEmpty(title)) {
            title = FileUtils.getDisplayName(filePath);
        }
        return title;
    }

    /**
     * Failures are caught and printed, never thrown to the caller; this includes an unparseable
     * URI or no activity to handle it.
     */
    public static void openUri(Context context, String uriString) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            }
            else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
