/*
 * Lazily creates one PackageManagerWrapper for the process and hands the same one to every caller,
 * building it from the application context when there is one.
 */
package int_.int_.package_.package_.packages;

import android.content.Context;

public class PackageManagerHolder {
    private static PackageManagerHolder INSTANCE = new PackageManagerHolder();
    private PackageManagerWrapper cachedPackageManager = null;

    private final synchronized PackageManagerWrapper getWrapper(Context context) {
        // The wrapper is fixed on the first call; contexts passed in later calls are ignored.
        if (this.cachedPackageManager == null) {
            // Falls back to the given context when getApplicationContext returns null.
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            this.cachedPackageManager = new PackageManagerWrapper(context);
        }
        return this.cachedPackageManager;
    }

    public static PackageManagerWrapper get(Context context) {
        return INSTANCE.getWrapper(context);
    }
}
