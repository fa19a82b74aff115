// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class cOM5 {
    long int__2;
    String double__2;
    String package__2;
}
