// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.content.Context;

final class lPT5 {
    static boolean package__2(Context context) {
        return false;
    }
}
