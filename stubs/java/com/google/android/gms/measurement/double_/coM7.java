// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

final class coM7 {
    static Flag r;
    static Flag o;

    static void package__4(cOM4 environment) {
    }

    static final class Flag {
        Boolean package__7() {
            return null;
        }
    }
}
