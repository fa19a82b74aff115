// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class com4 extends cOm9 {
    com4(COM8 host) {
        super(host);
    }

    @Override
    protected boolean implements_() {
        return false;
    }

    @Override
    public void public_() {
    }

    @Override
    public void super_() {
    }

    void package__5(Runnable task) {
    }
}
