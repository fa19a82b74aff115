// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class lPt3 {
    CoM7 double__2;

    EventParcel double__5(EventParcel event, AppMetadata app) {
        return null;
    }
}
