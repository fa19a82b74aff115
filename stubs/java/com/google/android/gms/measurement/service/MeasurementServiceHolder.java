// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.service;

import android.os.Bundle;
import java.util.concurrent.atomic.AtomicReference;

final class MeasurementServiceHolder {
    Host service;

    void logEvent(String origin, String name, long timestamp, Bundle params, boolean persist, boolean realtime, boolean internal, String appId) {
    }

    void queryUserProperties(AtomicReference result, String appId, String origin, String name) {
    }

    static final class Host {
        MeasurementServiceHolder getLogger() {
            return null;
        }
    }
}
