// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class coM6 extends lPT6 {
    coM6(COM8 host) {
        super(host);
    }

    void transient_() {
    }
}
