package com.google.android.gms.common.util.concurrent;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Makes threads that all share one name and run their task at Android thread priority 0. newThread
 * wraps the task in a PriorityRunnable, so the priority is set from inside the new thread. It then
 * lets the platform's default factory build the thread before renaming it.
 */
public class NamedThreadFactory implements ThreadFactory {
    /**
     * Executors.defaultThreadFactory builds non-daemon threads at normal Java priority. Only the
     * name and the Android priority differ.
     */
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    public NamedThreadFactory(String name) {
        this(name, 0);
    }

    private NamedThreadFactory(String name, int priority) {
        // A null name fails here, in construction, rather than later in setName.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Wraps the task so it sets priority 0 on the new thread itself once that thread starts.
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // Every thread from this factory gets the same name.
        thread.setName(this.name);
        return thread;
    }
}
