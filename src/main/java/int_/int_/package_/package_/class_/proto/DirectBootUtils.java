/*
 * Answers whether the current user's storage is unlocked, treating devices before Android N as
 * always unlocked. The answer is cached in a volatile flag: once it is true the system is not
 * asked again, while false makes each call query UserManager. The UserManager is fetched lazily
 * with double-checked locking and dropped once the user is found unlocked.
 */
package int_.int_.package_.package_.class_.proto;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {
    private static volatile boolean userUnlocked = !isNougatOrLater();
    private static volatile UserManager userManager = null;

    private DirectBootUtils() {
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isUnlocked(Context context) {
        return !isNougatOrLater() || isUserUnlocked(context);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static boolean isUserUnlocked(Context context) {
        boolean unlocked = userUnlocked;
        if (!unlocked) {
            // Retry once if the UserManager throws
            for (int i = 1; i <= 2; i++) {
                UserManager manager = getUserManager(context);
                // With no UserManager available, assume unlocked and cache that.
                if (manager == null) {
                    userUnlocked = true;
                    return true;
                }
                try {
                    // A user that is not running also counts as unlocked.
                    unlocked = manager.isUserUnlocked() || !manager.isUserRunning(Process.myUserHandle());
                    userUnlocked = unlocked;
                    break;
                } catch (NullPointerException e) {
                    Log.w("DirectBootUtils", "Failed to check if user is unlocked", e);
                    // Clear the cached manager so the second attempt fetches a fresh one; if both
                    // attempts throw, false is returned.
                    userManager = null;
                }
            }
            if (unlocked) {
                userManager = null;
            }
            return unlocked;
        }
        return unlocked;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static UserManager getUserManager(Context context) {
        UserManager manager = userManager;
        if (manager == null) {
            synchronized (DirectBootUtils.class) {
                manager = userManager;
                if (manager == null) {
                    manager = context.getSystemService(UserManager.class);
                    userManager = manager;
                }
            }
        }
        return manager;
    }
}
