// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.service;

import com.google.android.gms.measurement.double_.EventParcel;
import com.google.android.gms.measurement.double_.AppMetadata;
import com.google.android.gms.measurement.double_.IMeasurementService;

final class AppMeasurementHolder {
    IMeasurementService service;

    Logger getLogger() {
        return null;
    }

    void sendEventViaApp(IMeasurementService service, EventParcel event, AppMetadata parcel) {
    }

    void flushQueue() {
    }
}
