// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.content.Context;

final class coM1 {
    Context package__2;
    String double__2;
    String int__2;
    String class_;
    boolean super_;
    Boolean void_;
    LPt7 public_;

    coM1(Context context, LPt7 record) {
    }
}
