// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class lpt5 {
    lpt5(COM8 host) {
    }

    static String interface_() {
        return null;
    }

    long private_() {
        return 0;
    }

    boolean transient_() {
        return false;
    }

    boolean float_() {
        return false;
    }

    boolean final_() {
        return false;
    }

    Boolean implements_() {
        return null;
    }

    boolean package__6(coM7.Flag flag) {
        return false;
    }

    boolean instanceof__2(String appId) {
        return false;
    }

    boolean if__2(String appId) {
        return false;
    }

    boolean interface__2(String appId) {
        return false;
    }
}
