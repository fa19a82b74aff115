// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.content.SharedPreferences;
import android.util.Pair;

final class CoM3 extends lPT6 {
    static Pair<String, Long> default_;
    LongPreference continue_;
    LongPreference super_;
    Text do_;
    Counter class_;

    CoM3(COM8 host) {
        super(host);
    }

    void transient_() {
    }

    void float_() {
    }

    Boolean default_() {
        return null;
    }

    boolean int__4(boolean enabled) {
        return false;
    }

    String interface_() {
        return null;
    }

    String switch_() {
        return null;
    }

    void goto_() {
    }

    boolean this_() {
        return false;
    }

    void class__3(boolean enabled) {
    }

    SharedPreferences protected_() {
        return null;
    }

    boolean final_() {
        return false;
    }

    void int__3(String appId) {
    }

    void class__2(String appId) {
    }

    static final class Text {
        String package__2() {
            return null;
        }

        void package__3(String value) {
        }
    }

    static final class Counter {
        Pair<String, Long> package__2() {
            return null;
        }

        void package__3(String key, long count) {
        }
    }
}
