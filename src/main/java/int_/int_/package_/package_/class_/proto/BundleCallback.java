package int_.int_.package_.package_.class_.proto;

import android.os.Bundle;

/**
 * Task that hands an action, a target and a bundle to the owner's service.
 */
final class BundleCallback extends MeasurementManager.ManagerTask {
  /** Owning measurement manager. */
  private final MeasurementManager owner;
  /** Action name to deliver. */
  private final String action;
  /** Target identifier. */
  private final String target;
  /** Payload bundle. */
  private final Bundle arguments;

  /**
   * Creates a bundle-based callback.
   *
   * @param host owning measurement manager
   * @param action action name
   * @param target target identifier
   * @param arguments argument bundle
   */
  BundleCallback(MeasurementManager host, String action, String target, Bundle arguments) {
    // ManagerTask is an inner class of MeasurementManager, so its constructor needs the host as
    // its enclosing instance.
    host.super();
    this.owner = host;
    this.action = action;
    this.target = target;
    this.arguments = arguments;
  }

  /** Passes the stored action, target and bundle to the owner's service. */
  @Override
  final void run() {
    // The service is read from the owner when the task runs, not when the task is built.
    owner.service.dispatch(action, target, arguments);
  }
}
