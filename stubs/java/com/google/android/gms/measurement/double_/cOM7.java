// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.content.ComponentName;
import java.util.concurrent.atomic.AtomicReference;

final class cOM7 extends COm5 {
    IMeasurementService class_;

    cOM7(COM8 host) {
        super(host);
    }

    @Override
    protected boolean strictfp_() {
        return false;
    }

    void protected_() {
    }

    void new_() {
    }

    void package__12(AtomicReference<Object> result) {
    }

    void short_() {
    }

    void package__11(IMeasurementService service, com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable parcelable, AppMetadata app) {
    }

    void else_() {
    }

    void package__14(AtomicReference result, String appId, String origin, String name, boolean includeInternal) {
    }

    void package__9(cOM5 screen) {
    }

    boolean try_() {
        return false;
    }

    void package__10(IMeasurementService service) {
    }

    void package__4(ComponentName name) {
    }
}
