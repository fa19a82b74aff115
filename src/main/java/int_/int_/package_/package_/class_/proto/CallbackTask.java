/*
 * Queued task that registers a result callback with the owning manager's service, passing app id,
 * origin and enabled flag unchanged; if the task fails, the callback is invoked with null instead.
 */
package int_.int_.package_.package_.class_.proto;

final class CallbackTask extends MeasurementManager.ManagerTask {
    private final MeasurementManager owner;
    private final String appId;
    private final String origin;
    private final boolean enabled;
    private final MeasurementManager.ResultCallback callback;

    CallbackTask(MeasurementManager owner, String appId, String origin, boolean enabled, MeasurementManager.ResultCallback callback) {
        // owner.super() is the Java syntax for building an inner ManagerTask bound to this owner
        // instance.
        owner.super();
        this.owner = owner;
        this.appId = appId;
        this.origin = origin;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    protected final void onFailure() {
        this.callback.onResult(null);
    }

    @Override
    final void run() {
        this.owner.service.registerCallback(this.appId, this.origin, this.enabled, this.callback);
    }
}
