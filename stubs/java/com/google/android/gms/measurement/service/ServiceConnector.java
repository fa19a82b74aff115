// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.service;

import com.google.android.gms.measurement.double_.AppMetadata;

final class ServiceConnector {
    Service service;

    static final class Service {
        void connect() {
        }

        void registerApp(AppMetadata parcel) {
        }
    }
}
