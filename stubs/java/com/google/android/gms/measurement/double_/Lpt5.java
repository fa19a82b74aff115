// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.content.Context;

abstract class Lpt5 {
    CoM7 double__2;
    COM8 package__2;

    Lpt5(CoM7 host) {
    }

    void super_() {
    }

    Context getContext() {
        return null;
    }

    void public_() {
    }

    LpT7 final_() {
        return null;
    }

    Logger getLogger() {
        return null;
    }

    com4 package__2() {
        return null;
    }
}
