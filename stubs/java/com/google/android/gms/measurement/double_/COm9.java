// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

abstract class COm9 {
    COm9(COm8 host) {
    }

    boolean int__2() {
        return false;
    }

    static void access$000(COm9 task, long time) {
    }

    public abstract void double__2();
}
