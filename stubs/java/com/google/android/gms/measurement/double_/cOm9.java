// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

abstract class cOm9 extends lPT6 {
    cOm9(COM8 host) {
        super(host);
    }

    public void transient_() {
    }

    public boolean final_() {
        return false;
    }

    protected abstract boolean implements_();

    protected void private_() {
    }
}
