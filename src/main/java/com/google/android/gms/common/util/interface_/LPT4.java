package com.google.android.gms.common.util.interface_;

import com.google.android.gms.common.internal.NUL;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class LPT4 implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    public LPT4(String name) {
        this(name, 0);
    }

    private LPT4(String name, int priority) {
        NUL.package__4(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Wraps the task so it sets priority 0 on the new thread itself once that thread starts.
        Thread thread = this.defaultFactory.newThread(new com6(runnable, 0));
        // Every thread from this factory gets the same name.
        thread.setName(this.name);
        return thread;
    }
}
