package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Runs the Task's Listeners once the Task is set to COMPLETE
 *
 * TResult is the param for the Generic Task
 */

final class CompletionQueue<TResult> {

    // a queue used to add new listeners
    private Queue<TaskCompletionHandler<TResult>> listeners;
    private boolean flushing; // true while the queue is being flushed

    private final Object lock = new Object(); // object to synchronize on

    /**
     * Adds a new Listener to the Queue
     * Synchronizes on lock
     */
    public final void addListener(TaskCompletionHandler<TResult> listener) {
        synchronized(this.lock) {
            // The queue is created lazily. A flush before any listener was added returns at once.
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }

            listeners.add(listener);
        }
    }

    /**
     * Removes and runs all queued listeners with the given Task
     * Synchronizes on lock
     */
    public final void flush(Task<TResult> task){
        synchronized(this.lock) {
            if (listeners == null) {
                return;
            }

            // A flush already running also picks up listeners added meanwhile. Returning here
            // keeps them from being run twice.
            if(flushing) {
                return;
            }
            flushing = true;
        }

        // run the queued listeners one by one until the queue is empty
        while(true){
            // Each poll happens under the lock, but the listener runs outside it. A listener may
            // therefore add more listeners without blocking.
            TaskCompletionHandler<TResult> listener;
            synchronized(this.lock){
                listener = listeners.poll();
                if(listener == null){
                    // Reset in the same locked step as the empty poll, so a listener added
                    // afterwards starts a new flush.
                    flushing = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }
}
