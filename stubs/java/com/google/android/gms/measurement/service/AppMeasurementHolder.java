// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.service;

final class AppMeasurementHolder {
    IMeasurementService service;

    Logger getLogger() {
        return null;
    }

    void sendEventViaApp(IMeasurementService service, EventParcel event, ConditionalUserPropertyParcel parcel) {
    }

    void flushQueue() {
    }
}
