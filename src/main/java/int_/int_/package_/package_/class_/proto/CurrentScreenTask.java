/*
 * A deferred setCurrentScreen call: when run, it turns the activity into a binder with
 * ActivityHelper.getBinder and sends it, with name, value and the inherited extras, to the owner's
 * service.
 */
package int_.int_.package_.package_.class_.proto;

import android.app.Activity;

import int_.int_.package_.package_.binder.ActivityHelper;

/**
 * Reports the current screen for the activity to the service, passing name and value along with
 * the task's extras.
 */
final class CurrentScreenTask extends MeasurementManager.ManagerTask {
    private final MeasurementManager owner;
    private final Activity activity;
    private final String name;
    private final String value;

    CurrentScreenTask(MeasurementManager owner, Activity activity, String name, String value) {
        // Binds this inner task to the same MeasurementManager that is stored in owner.
        owner.super();
        this.owner = owner;
        this.activity = activity;
        this.name = name;
        this.value = value;
    }

    @Override
    final void run() {
        this.owner.service.setCurrentScreen(ActivityHelper.getBinder(this.activity), this.name, this.value, this.extras);
    }
}
