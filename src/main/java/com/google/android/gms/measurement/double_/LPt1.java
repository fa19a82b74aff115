package com.google.android.gms.measurement.double_;

/**
 * Runnable that calls implements_() on the controller's double__2 object, then passes the captured
 * property and app metadata to double__8.
 */
final class LPt1 implements Runnable {
    private final lPt3 class_;
    private final LPt6 double__2;
    private final AppMetadata int__2;

    LPt1(lPt3 controller, LPt6 property, AppMetadata appMetadata) {
        this.class_ = controller;
        this.double__2 = property;
        this.int__2 = appMetadata;
    }

    @Override
    public final void run() {
        // implements_() is always called before double__8 receives the captured property and
        // app metadata.
        class_.double__2.implements_();
        class_.double__2.double__8(double__2, int__2);
    }
}
