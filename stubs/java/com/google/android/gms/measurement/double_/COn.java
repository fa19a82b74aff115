// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class COn {
    final String package__2;

    COn(String value) {
        package__2 = value;
    }
}
