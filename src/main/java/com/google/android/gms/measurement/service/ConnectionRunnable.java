/*
 * Task that calls connect on the connector's service and then registers the given app metadata
 * with it, always in that order on each run.
 */
package com.google.android.gms.measurement.service;

import com.google.android.gms.measurement.double_.AppMetadata;

final class ConnectionRunnable implements Runnable {
    private final ServiceConnector connector;
    private final AppMetadata parcel;

    ConnectionRunnable(ServiceConnector connector, AppMetadata parcel) {
        this.connector = connector;
        this.parcel = parcel;
    }

    @Override
    public final void run() {
        this.connector.service.connect();
        this.connector.service.registerApp(this.parcel);
    }
}
