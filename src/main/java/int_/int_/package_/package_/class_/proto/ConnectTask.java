/*
 * Queued task that opens the measurement service and logs one event describing the client. It
 * first replaces the owner's pending-call map and stores the connected service on the owner;
 * CallbackTask.run calls through that same owner.service field. If no service comes back it logs a
 * warning and stops without logging the event. Package, origin and tag are reported only when the
 * owner allows them; otherwise all three are sent as null.
 */
package int_.int_.package_.package_.class_.proto;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import int_.int_.package_.package_.binder.ActivityHelper;

import java.util.HashMap;

final class ConnectTask extends MeasurementManager.ManagerTask {
    private final MeasurementManager owner;
    private final Context context;
    private final String packageName;
    private final String origin;
    private final Bundle params;

    ConnectTask(MeasurementManager owner, Context context, String packageName, String origin, Bundle params) {
        owner.super();
        this.owner = owner;
        this.context = context;
        this.packageName = packageName;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public final void run() {
        String packageName;
        String origin;
        String tag;
        try {
            this.owner.pendingCalls = new HashMap<>();
            this.owner.service = this.owner.connectService(this.context);
            if (this.owner.service == null) {
                Log.w(this.owner.tag, "Failed to connect to measurement client.");
                return;
            }
            if (MeasurementManager.isAllowed(this.owner, this.packageName, this.origin)) {
                packageName = this.packageName;
                origin = this.origin;
                tag = this.owner.tag;
            } else {
                packageName = null;
                origin = null;
                tag = null;
            }
            // The event carries the higher of the two versions and whether remote is behind local;
            // e.g. local 5 and remote 3 give 5 and true.
            int localVersion = MeasurementManager.getLocalVersion(this.context);
            int remoteVersion = MeasurementManager.getRemoteVersion(this.context);
            this.owner.service.logEvent(ActivityHelper.getBinder(this.context), new MeasurementEvent(13001L, Math.max(localVersion, remoteVersion), remoteVersion < localVersion, tag, packageName, origin, this.params), this.extras);
        } catch (RemoteException e) {
            this.owner.handleError(e, true, false);
        }
    }
}
