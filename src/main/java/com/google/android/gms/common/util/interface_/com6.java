package com.google.android.gms.common.util.interface_;

final class com6 implements Runnable {
    private final Runnable double__2;
    private final int int__2;

    public com6(Runnable runnable, int priority) {
        this.double__2 = runnable;
        this.int__2 = priority;
    }

    @Override
    public final void run() {
        // With no thread id, this sets the calling thread's priority, so it must run inside the
        // worker thread before the task.
        android.os.Process.setThreadPriority(this.int__2);
        this.double__2.run();
    }
}
