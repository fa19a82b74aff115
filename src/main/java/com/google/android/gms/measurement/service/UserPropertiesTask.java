/*
 * Runnable that asks the holder's service logger to query user properties for an app id, origin
 * and name.
 */
package com.google.android.gms.measurement.service;

import java.util.concurrent.atomic.AtomicReference;

final class UserPropertiesTask
    implements Runnable
{

    private final String appId;
    private final MeasurementServiceHolder holder;
    private final String name;
    private final String origin;
    private final AtomicReference result;

    UserPropertiesTask(MeasurementServiceHolder holder, AtomicReference result, String appId, String origin, String name)
    {
        this.holder = holder;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }

    public final void run()
    {
        // The caller holds the same AtomicReference, so anything the query stores in it is visible
        // to that caller after run.
        holder.service.getLogger().queryUserProperties(result, appId, origin, name);
    }
}
