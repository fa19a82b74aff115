/*
 * Provides a lazily created, process-wide singleton that binds and unbinds services through a
 * Context. bind passes the context's class name to bindWithStoppedCheck. That method asks
 * AUX.package__3 about the target component's package before calling bindService. unbind passes
 * straight through to the Context.
 */
package int_.int_.package_.package_.connection;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.google.android.gms.common.util.AUX;

import java.util.Collections;
import java.util.List;

public class ConnectionTracker {
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads see a
     * fully built instance.
     */
    private static volatile ConnectionTracker INSTANCE = null;
    private static final Object LOCK = new Object();

    private ConnectionTracker() {
        List list = Collections.emptyList();
    }

    public static ConnectionTracker getInstance() {
        if(INSTANCE == null) {
            synchronized(LOCK) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if(INSTANCE == null) {
                    INSTANCE = new ConnectionTracker();
                }
            }
        }

        return INSTANCE;
    }

    @SuppressLint({"UntrackedBindService"})
    public void unbind(Context context, ServiceConnection serviceConnection) {
        // Unlike bind, no package check is made here.
        context.unbindService(serviceConnection);
    }

    public boolean bind(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        return this.bindWithStoppedCheck(context, context.getClass().getName(), intent, serviceConnection, flags);
    }

    // Refuses to bind when the target component's package is stopped.
    public final boolean bindWithStoppedCheck(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags) {
        ComponentName componentName = intent.getComponent();
        // An intent with no explicit component is never treated as stopped, so it goes straight to
        // bindService.
        boolean stopped = componentName == null?false:AUX.package__3(context, componentName.getPackageName());
        if(stopped) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            // Returns the same false a failed bindService would give, so callers cannot tell the
            // two cases apart by the result.
            return false;
        } else {
            return context.bindService(intent, serviceConnection, flags);
        }
    }
}
