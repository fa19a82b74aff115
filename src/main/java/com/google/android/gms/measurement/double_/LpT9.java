/*
 * Runnable that calls implements_() on the controller's double__2 object. It then passes the
 * captured LPt6 record and app metadata to package__18.
 */
package com.google.android.gms.measurement.double_;

final class LpT9 implements Runnable {
    private final lPt3 class_;
    private final LPt6 double__2;
    private final AppMetadata int__2;

    LpT9(lPt3 controller, LPt6 param, AppMetadata appMetadata) {
        this.class_ = controller;
        this.double__2 = param;
        this.int__2 = appMetadata;
    }

    @Override
    public final void run() {
        class_.double__2.implements_();
        class_.double__2.package__18(double__2, int__2);
    }
}
