// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class LPT4 {
    LPT4(COM8 host) {
    }

    void int__3(String name, long time) {
    }

    void double__3(long time) {
    }
}
