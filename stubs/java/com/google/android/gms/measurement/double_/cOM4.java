// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.content.Context;

final class cOM4 {
    cOM4(Context context) {
    }

    static boolean package__2() {
        return false;
    }
}
