/*
 * Delivers one event to the measurement service held by the app measurement holder, then flushes
 * the holder's queue. When no service is held, the event is logged as discarded and nothing is
 * flushed. Otherwise the event goes either through the holder's own send path or straight to the
 * service. On the direct path, a non-empty event name selects the call that takes the name and the
 * logger's app identifier instead of the app metadata.
 */
package com.google.android.gms.measurement.service;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.double_.EventParcel;
import com.google.android.gms.measurement.double_.AppMetadata;
import com.google.android.gms.measurement.double_.IMeasurementService;

final class EventSendRunnable implements Runnable {
    private final AppMeasurementHolder appMeasurement;
    private final String eventName;
    private final boolean nullEvent;
    private final EventParcel event;
    private final AppMetadata parcel;
    private final boolean viaApp;

    EventSendRunnable(AppMeasurementHolder appMeasurement, boolean viaApp, boolean nullEvent, EventParcel event, AppMetadata parcel, String eventName) {
        this.appMeasurement = appMeasurement;
        this.viaApp = viaApp;
        this.nullEvent = nullEvent;
        this.event = event;
        this.parcel = parcel;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        IMeasurementService service = this.appMeasurement.service;
        if (service == null) {
            this.appMeasurement.getLogger().getErrorLogger().log("Discarding data. Failed to send event to service");
            return;
        }
        if (this.viaApp) {
            // When nullEvent is set the holder receives null instead of the stored event, while
            // the app metadata is still passed.
            this.appMeasurement.sendEventViaApp(service, this.nullEvent ? null : this.event, this.parcel);
        } else {
            try {
                // lets the RemoteException handler below compile
                if (false) {
                    throw (RemoteException) null;
                }
                if (TextUtils.isEmpty(this.eventName)) {
                    service.package__10(this.event, this.parcel);
                } else {
                    service.package__11(this.event, this.eventName, this.appMeasurement.getLogger().getAppIdentifier());
                }
            } catch (RemoteException e) {
                this.appMeasurement.getLogger().getErrorLogger().log("Failed to send event to the service", e);
            }
        }
        // Reached after either send path, including after a RemoteException has been logged.
        this.appMeasurement.flushQueue();
    }
}
