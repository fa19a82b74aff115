/*
 * Thin wrapper over a Context's PackageManager, AppOpsManager and permission checks, plus two
 * caller checks. isCallerInstantApp keys on the Binder calling uid. For this process it uses
 * InstantAppChecker's cached answer; for other callers on O and above it asks PackageManager by
 * package name. isPackageOfUid asks AppOpsManager on KitKat and above, and otherwise scans
 * getPackagesForUid.
 */
package int_.int_.package_.package_.packages;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageManagerWrapper {
    private final Context context;

    public PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        // Looks up ApplicationInfo with no flags, then reads its label; throws
        // NameNotFoundException when the package is not installed.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * Checks the binder caller during an IPC call, and this process otherwise.
     */
    public int checkCallingOrSelfPermission(String permission) {
        return this.context.checkCallingOrSelfPermission(permission);
    }

    public int checkPermission(String permission, String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageSignatures(String packageName, int flags, int userId) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    }

    public boolean isCallerInstantApp() {
        // Outside an IPC call, getCallingUid returns this process's own uid, so that case also
        // takes the cached path.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp(this.context);
        }
        // Other callers can only be checked when PlatformVersion.isAtLeastO() is true; otherwise the
        // result is false.
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid gives null for an unknown uid, which falls through to false.
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    // Checks whether the given package belongs to the given uid.
    @TargetApi(19)
    public final boolean isPackageOfUid(int uid, String packageName) {
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                ((AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE)).checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        String[] packagesForUid = getPackagesForUid(uid);
        // A null package name, or no packages for the uid, both give false.
        if (packageName == null || packagesForUid == null) {
            return false;
        }
        // Example: uid's packages are [a, b] and packageName is b, so the loop returns true at i =
        // 1; for c it ends and returns false.
        for (int i = 0; i < packagesForUid.length; i++) {
            if (packageName.equals(packagesForUid[i])) {
                return true;
            }
        }
        return false;
    }

    public final String[] getPackagesForUid(int uid) {
        return this.context.getPackageManager().getPackagesForUid(uid);
    }
}
