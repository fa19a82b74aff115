// Stand-in for a class of Google's measurement client that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public class MeasurementManager {
    String tag;
    Object pendingCalls;
    Service service;
    Scheduler scheduler;

    Service connectService(Context context) {
        return null;
    }

    static boolean isAllowed(MeasurementManager manager, String packageName, String origin) {
        return false;
    }

    static int getLocalVersion(Context context) {
        return 0;
    }

    static int getRemoteVersion(Context context) {
        return 0;
    }

    void handleError(RemoteException e, boolean connect, boolean notify) {
    }

    void connect(Bundle bundle, Host.ResultCallback callback, Object listener) {
    }

    interface Service {
        void setCurrentScreen(Object activity, String name, String value, long extras);

        void registerCallback(String appId, String origin, boolean enabled, ResultCallback callback);

        void dispatch(String action, String target, Bundle arguments);

        void logEvent(Object context, MeasurementEvent event, long extras) throws RemoteException;
    }

    interface Scheduler {
        void schedule(Object activity, int taskId);

        void unschedule(Object activity, int taskId);

        void dispatch(ResultCallback callback);
    }

    public interface ResultCallback {
        void onResult(Object result);

        void setResult(Object result);
    }

    static class ServiceCallbacks {
        MeasurementManager manager;
    }

    abstract class ManagerTask {
        int taskId;
        long extras;

        protected void onFailure() {
        }

        protected void cancel() {
        }

        void execute() {
        }

        void run() {
        }
    }
}
