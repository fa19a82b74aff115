// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.os.Bundle;

final class LPT3 extends COm5 {
    cOM5 int__2;

    LPT3(COM8 host) {
        super(host);
    }

    @Override
    protected boolean strictfp_() {
        return false;
    }

    static void package__5(cOM5 screen, Bundle bundle, boolean force) {
    }

    void package__6(cOM5 screen, boolean force) {
    }
}
