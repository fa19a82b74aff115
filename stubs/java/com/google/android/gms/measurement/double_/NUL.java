// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class NUL extends COm5 {
    NUL(COM8 host) {
        super(host);
    }

    @Override
    protected boolean strictfp_() {
        return false;
    }

    void protected_() {
    }
}
