/*
 * Base for delayed work run on the main looper. schedule cancels any pending run, records a clock
 * reading as the scheduled time and posts a guarded wrapper around this instance after the given
 * delay; a negative delay only cancels. cancel clears the time and removes the post. A non-zero
 * scheduled time marks work as pending.
 */
package com.google.android.gms.measurement.service;

import android.os.Handler;

import internal.platform.system.os.handler.looper.LooperHandler;

abstract class ServiceBase {
    /**
     * Shared by all instances and created lazily with double-checked locking; volatile makes the
     * published handler visible to other threads.
     */
    private static volatile Handler handler;

    private final MeasurementHost host;
    private final Runnable runnable;

    volatile long scheduledTime;

    public abstract void run();

    ServiceBase(MeasurementHost host) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(host);
        this.host = host;
        this.runnable = new GuardedRunnable(this, host);
    }

    private final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (ServiceBase.class) {
            if (handler == null) {
                handler = new LooperHandler(this.host.getContext().getMainLooper());
            }
        }
        return handler;
    }

    public final boolean isScheduled() {
        return this.scheduledTime != 0;
    }

    final void cancel() {
        this.scheduledTime = 0;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long time) {
        cancel();
        if (time >= 0) {
            this.scheduledTime = this.host.getClock().package__2();
            if (!getHandler().postDelayed(this.runnable, time)) {
                this.host.getLogger().getErrorLogger().log("Failed to schedule delayed post. time", Long.valueOf(time));
            }
        }
    }
}
