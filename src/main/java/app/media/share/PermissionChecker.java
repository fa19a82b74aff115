/*
 * Exposes the media picker's storage permission check to converter code under its own package.
 */
package app.media.share;

import android.content.Context;

import com.galvolix.mediapicker.view.activity.PermissionsRequestActivity;

public final class PermissionChecker {

    public static boolean hasStoragePermission(Context context) {
        return PermissionsRequestActivity.hasStoragePermissions(context);
    }
}
