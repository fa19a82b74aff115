/*
 * Captures the arguments of one logEvent call at construction and replays them against the
 * MeasurementServiceHolder when run. The Bundle is stored by reference without a copy, so changes
 * made to it before run executes are what logEvent sees. Arguments reach logEvent in the same
 * order the constructor takes them.
 */
package com.google.android.gms.measurement.service;

import android.os.Bundle;

/**
 * Holds one event's arguments so logEvent can run later on another thread.
 */
final class LogEventTask
    implements Runnable
{

    private final String appId;
    private final String name;
    private final String origin;
    private final MeasurementServiceHolder holder;
    private final boolean internal;
    private final Bundle params;
    private final boolean persist;
    private final boolean realtime;
    private final long timestamp;

    /**
     * Parameters are stored and passed to logEvent in the same order; keep both signatures
     * aligned.
     */
    LogEventTask(MeasurementServiceHolder holder, String origin, String name, 
            long timestamp, Bundle params, boolean persist, boolean realtime, boolean internal, String appId)
    {
        this.holder = holder;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.persist = persist;
        this.realtime = realtime;
        this.internal = internal;
        this.appId = appId;
    }

    public final void run()
    {
        holder.logEvent(origin, name, timestamp, params, persist, realtime, internal, appId);
    }
}
