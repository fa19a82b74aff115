/*
 * Task that, on execute, wraps the stored activity with ActivityHelper.forActivity and schedules
 * it on the owning manager's scheduler under this task's inherited taskId.
 */
package int_.int_.package_.package_.class_.proto;

import android.app.Activity;

import int_.int_.package_.package_.binder.ActivityHelper;

final class ActivityTask extends MeasurementManager.ManagerTask {
    private final MeasurementManager.ServiceCallbacks parent;
    private final Activity activity;

    ActivityTask(MeasurementManager.ServiceCallbacks serviceCallbacks, Activity activity) {
        // Qualified super call: ManagerTask is an inner class, so the manager reached through the
        // callbacks becomes its enclosing instance.
        serviceCallbacks.manager.super();
        this.parent = serviceCallbacks;
        this.activity = activity;
    }

    @Override
    final void execute() {
        this.parent.manager.scheduler.schedule(ActivityHelper.forActivity(this.activity), this.taskId);
    }
}
