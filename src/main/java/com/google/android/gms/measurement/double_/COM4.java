/*
 * Passes the stored cOM2 event to the CoM7 service's package__7 and then calls super__2, always in
 * that order.
 */
package com.google.android.gms.measurement.double_;

final class COM4 implements Runnable {
    private final CoM7 int__2;
    private final cOM2 double__2;

    COM4(CoM7 service, cOM2 event) {
        this.int__2 = service;
        this.double__2 = event;
    }

    @Override
    public final void run() {
        this.int__2.package__7(this.double__2);
        this.int__2.super__2();
    }
}
