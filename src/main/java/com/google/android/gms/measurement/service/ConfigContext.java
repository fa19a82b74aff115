package com.google.android.gms.measurement.service;

import android.os.Bundle;

/**
 * Holds one event's arguments so logEvent can run later on another thread.
 */
final class ConfigContext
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
    ConfigContext(MeasurementServiceHolder measurementserviceholder, String s, String s1, 
            long l, Bundle bundle, boolean flag, boolean flag1, boolean flag2, String s2)
    {
        holder = measurementserviceholder;
        origin = s;
        name = s1;
        timestamp = l;
        params = bundle;
        persist = flag;
        realtime = flag1;
        internal = flag2;
        appId = s2;
    }

    public final void run()
    {
        holder.logEvent(origin, name, timestamp, params, persist, realtime, internal, appId);
    }
}
