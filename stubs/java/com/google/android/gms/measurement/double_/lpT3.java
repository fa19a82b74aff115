// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class lpT3 extends COm5 {
    lpT3(COM8 host) {
        super(host);
    }

    @Override
    protected boolean strictfp_() {
        return false;
    }

    void package__3(long time) {
    }

    void int__3(long time) {
    }

    long try_() {
        return 0;
    }
}
