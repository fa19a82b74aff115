/*
 * Task that hands its ResultCallback to the manager's scheduler on execute; on cancel it completes
 * the callback with a null result instead.
 */
package int_.int_.package_.package_.class_.proto;

final class DispatchTask extends MeasurementManager.ManagerTask {
    private final MeasurementManager owner;
    private final MeasurementManager.ResultCallback task;

    DispatchTask(MeasurementManager manager, MeasurementManager.ResultCallback task) {
        manager.super();
        this.owner = manager;
        this.task = task;
    }

    @Override
    final void execute() {
        this.owner.scheduler.dispatch(this.task);
    }

    @Override
    protected final void cancel() {
        this.task.setResult(null);
    }
}
