// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class LPT5 extends COm5 {
    LPT5(COM8 host) {
        super(host);
    }

    @Override
    protected boolean strictfp_() {
        return false;
    }

    String try_() {
        return null;
    }

    String protected_() {
        return null;
    }

    String new_() {
        return null;
    }
}
