package app.tasks;

/**
 * Runnable to run the OnCanceledListener once the Task is canceled
 */

final class CancelRunnable implements Runnable {
    // the CanceledListenerDispatcher that runs this Runnable Object
    private final CanceledListenerDispatcher dispatcher;

    // build a CancelRunnable
    CancelRunnable(CanceledListenerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Runs on the dispatcher's executor. The dispatcher lock is held during onCanceled, so the
     * callback is serialized with other users of that lock.
     */
    @Override
    public final void run() {
        // synchronizes on dispatcher's lock
        synchronized(this.dispatcher.lock){
            // if listener is not null, call onCanceled
            if (this.dispatcher.listener != null) {
                this.dispatcher.listener.onCanceled();
            }
        }
    }
}
