/*
 * Runnable that keeps a cOM1 and a ConditionalUserProperty, and when run passes that property to
 * the owner's class__2.
 */
package com.google.android.gms.measurement.double_;

import com.google.android.gms.measurement.AppMeasurement;

final class com9 implements Runnable {
    private final cOM1 int__2;
    private final AppMeasurement.ConditionalUserProperty double__2;

    com9(cOM1 owner_,
         AppMeasurement.ConditionalUserProperty property_) {
        this.int__2 = owner_;
        this.double__2 = property_;
    }

    @Override
    public final void run() {
        this.int__2.class__2(this.double__2);
    }
}
