/*
 * Runnable that calls implements_() on the controller's double__2 object. It then passes the
 * captured event and string to package__20, always in that order.
 */
package com.google.android.gms.measurement.double_;

final class LpT8 implements Runnable {
    private final lPt3 class_;
    private final EventParcel double__2;
    private final String int__2;

    LpT8(lPt3 controller, EventParcel eventParcel, String text) {
        this.class_ = controller;
        this.double__2 = eventParcel;
        this.int__2 = text;
    }

    @Override
    public final void run() {
        class_.double__2.implements_();
        class_.double__2.package__20(double__2, int__2);
    }
}
