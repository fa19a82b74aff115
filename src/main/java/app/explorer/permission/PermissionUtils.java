/*
 * Runtime permission steps for the folder picker: check with hasPermissions first, request through
 * the fragment when that fails, then pass the results the fragment receives to allGranted.
 */
package app.explorer.permission;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Runtime permission checks of the folder picker. */
public final class PermissionUtils {

    /**
     * Stops at the first permission that is not granted. An empty array gives true, since nothing
     * is missing.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asked through the fragment, so the fragment's onRequestPermissionsResult gets the answer. */
    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /** True when every result is granted; an empty result (a cancelled request) is not. */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
