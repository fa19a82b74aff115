// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class lPt9 {
    cOM7 int__2;

    static void access$000(lPt9 connection, boolean connecting) {
    }
}
