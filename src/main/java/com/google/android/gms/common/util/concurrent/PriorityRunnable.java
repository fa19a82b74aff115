/*
 * Runs a task after first setting the Android priority of the thread it runs on.
 * NamedThreadFactory wraps each task in one of these with priority 0. The priority stays on the
 * thread after the task returns.
 */
package com.google.android.gms.common.util.concurrent;

final class PriorityRunnable implements Runnable {
    private final Runnable runnable;
    private final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // With no thread id, this sets the calling thread's priority, so it must run inside the
        // worker thread before the task.
        android.os.Process.setThreadPriority(this.priority);
        this.runnable.run();
    }
}
