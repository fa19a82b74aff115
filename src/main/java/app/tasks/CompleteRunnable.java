/*
 * Hands a completed Task to the OnCompleteListener held by a CompleteListenerDispatcher, on
 * whatever Executor that dispatcher chose.
 */
package app.tasks;

final class CompleteRunnable implements Runnable {
    private final CompleteListenerDispatcher dispatcher;
    private final Task task;

    // build the CompleteRunnable
    CompleteRunnable(CompleteListenerDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // synchronize on the dispatcher's lock
        synchronized (dispatcher.lock) {
            // The listener field is not final, so it is checked again under the dispatcher's lock.
            if (dispatcher.listener != null) {
                dispatcher.listener.onComplete(task);
            }
        }
    }
}
