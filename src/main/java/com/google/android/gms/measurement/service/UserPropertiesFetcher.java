/*
 * Fetches user properties from the measurement service and hands them to another thread through a
 * shared AtomicReference. The whole run holds the reference's monitor, and notify on it wakes a
 * thread waiting on that object; each exit path calls notify. An empty app id selects the service
 * call that takes the app metadata, otherwise the call keyed by app id is used. A missing service
 * or a RemoteException stores an empty list.
 */
package com.google.android.gms.measurement.service;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.measurement.double_.AppMetadata;
import com.google.android.gms.measurement.double_.IMeasurementService;

final class UserPropertiesFetcher implements Runnable {
    private final AppMeasurementHolder appMeasurement;
    private final String appId;
    private final boolean includeInternal;
    private final String name;
    private final String origin;
    private final AppMetadata parcel;
    private final AtomicReference resultHolder;

    UserPropertiesFetcher(AppMeasurementHolder appMeasurement, AtomicReference resultHolder, String appId, String origin, String name, boolean includeInternal, AppMetadata parcel) {
        this.appMeasurement = appMeasurement;
        this.resultHolder = resultHolder;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.parcel = parcel;
    }

    @Override
    public final void run() {
        // The monitor must be held because notify throws IllegalMonitorStateException otherwise;
        // setting the value inside it also orders the write before the wake-up.
        synchronized (this.resultHolder) {
            try {
                try {
                    // lets the RemoteException handler below compile
                    if (false) {
                        throw (RemoteException) null;
                    }
                    IMeasurementService service = this.appMeasurement.service;
                    if (service == null) {
                        this.appMeasurement.getLogger().getErrorLogger().log("Failed to get user properties", Logger.wrapString(this.appId), this.origin, this.name);
                        // An empty list rather than null is stored on this failure, matching the
                        // RemoteException path.
                        this.resultHolder.set(Collections.emptyList());
                        this.resultHolder.notify();
                        return;
                    }
                    List<UserAttribute> userProperties;
                    if (TextUtils.isEmpty(this.appId)) {
                        userProperties = service.package__5(this.origin, this.name, this.includeInternal, this.parcel);
                        this.resultHolder.set(userProperties);
                        this.appMeasurement.flushQueue();
                        this.resultHolder.notify();
                        return;
                    }
                    userProperties = service.package__4(this.appId, this.origin, this.name, this.includeInternal);
                    this.resultHolder.set(userProperties);
                    this.appMeasurement.flushQueue();
                    this.resultHolder.notify();
                } catch (RemoteException e) {
                    this.appMeasurement.getLogger().getErrorLogger().log("Failed to get user properties", Logger.wrapString(this.appId), this.origin, e);
                    this.resultHolder.set(Collections.emptyList());
                    this.resultHolder.notify();
                }
            } catch (Throwable th) {
                // An unexpected throwable still wakes a waiting thread before it propagates; the
                // reference may then hold no result from this run.
                this.resultHolder.notify();
                throw th;
            }
        }
    }
}
