/*
 * Reports whether the app runs as an instant app and caches the answer together with the
 * application context it was computed for. On Android O and above it asks PackageManager. On older
 * versions it tries to load a runtime class by name and treats its presence as meaning an instant
 * app.
 */
package int_.int_.package_.package_.packages;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppChecker {
    private static Context cachedContext;
    private static Boolean cachedResult;

    // The result is cached per application context.
    public static synchronized boolean isInstantApp(Context context) {
        boolean result = true;
        // This is the same class monitor the static synchronized method already holds, so taking
        // it again does not block.
        synchronized (InstantAppChecker.class) {
            Context applicationContext = context.getApplicationContext();
            // The context comparison is by identity: a call with a different application context
            // object recomputes and replaces the cache.
            if (cachedContext == null || cachedResult == null || cachedContext != applicationContext) {
                // Cleared first so that, if the lookup below throws, the next call sees no result
                // and recomputes.
                cachedResult = null;
                if (PlatformVersion.isAtLeastO()) {
                    cachedResult = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
                } else {
                    try {
                        // Uses the caller's class loader, not the application context's.
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        cachedResult = Boolean.valueOf(true);
                    } catch (ClassNotFoundException e) {
                        cachedResult = Boolean.valueOf(false);
                    }
                }
                cachedContext = applicationContext;
                result = cachedResult.booleanValue();
            } else {
                result = cachedResult.booleanValue();
            }
        }
        return result;
    }
}
