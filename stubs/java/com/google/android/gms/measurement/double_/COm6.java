// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class COm6 {
    COM8 package__2;

    COm6(COM8 host) {
    }

    void package__4(String packageName) {
    }
}
