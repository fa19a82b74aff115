/*
 * Static wrappers that pass permission checks and grant-result checks to
 * app.explorer.permission.PermissionUtils, and requests to ActivityCompat.
 */
package com.galvolix.musicplayerdialog;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission checks for the player dialog.
 */
final class PermissionUtils {

    static boolean hasPermissions(Activity activity, String[] permissions) {
        // Fully qualified because this class has the same simple name.
        return app.explorer.permission.PermissionUtils.hasPermissions(activity, permissions);
    }

    static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The outcome arrives later in the activity's onRequestPermissionsResult with the same
        // requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * True only when there is at least one result and every result is a grant; a cancelled
     * request reports no results.
     */
    static boolean verifyGranted(int[] grantResults) {
        return app.explorer.permission.PermissionUtils.allGranted(grantResults);
    }
}
