// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.os.Bundle;
import com.google.android.gms.measurement.AppMeasurement;

final class cOM1 extends COm5 {
    Com7 int__2;

    cOM1(COM8 host) {
        super(host);
    }

    @Override
    protected boolean strictfp_() {
        return false;
    }

    void char_() {
    }

    void class__2(AppMeasurement.ConditionalUserProperty property) {
    }

    void package__9(String appInstanceId) {
    }

    void int__4(String origin, String name, Bundle params) {
    }
}
