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

    public PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public CharSequence getApplicationLabel2(String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    public int checkCallingOrSelfPermission(String str) {
        return this.context.checkCallingOrSelfPermission(str);
    }

    public int checkPermission2(String str, String str2) {
        return this.context.getPackageManager().checkPermission(str, str2);
    }

    public ApplicationInfo getApplicationInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public final PackageInfo getPackageSignatures(String str, int i, int i2) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, 64);
    }

    public boolean isCallerInstantApp() {
        // A same-uid caller is this process itself, so the cached per-context check answers it.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp2(this.context);
        }
        // Other callers can only be checked when PlatformVersion.isAtLeastO() is true; otherwise the
        // result is false.
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid returns null for an unknown uid, which counts as not an instant app.
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    // Checks whether the given package belongs to the given uid.
    @TargetApi(19)
    public final boolean isPackageOfUid(int i, String str) {
        // checkPackage throws SecurityException when the package is not owned by the uid, which
        // maps to false.
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                ((AppOpsManager) this.context.getSystemService("appops")).checkPackage(i, str);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        String[] packagesForUid = getPackagesForUid2(i);
        // A null package name, or a uid with no packages, never matches.
        if (str == null || packagesForUid == null) {
            return false;
        }
        // Exact, case-sensitive match against every package that shares the uid.
        for (int i2 = 0; i2 < packagesForUid.length; i2++) {
            if (str.equals(packagesForUid[i2])) {
                return true;
            }
        }
        return false;
    }

    public final String[] getPackagesForUid2(int i) {
        return this.context.getPackageManager().getPackagesForUid(i);
    }
}
