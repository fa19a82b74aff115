/*
 * Runs a queued job on the lPt3 service's double__2: it first calls implements_() and then passes
 * the stored LPt6 job to double__7.
 */
package com.google.android.gms.measurement.double_;

final class COM3 implements Runnable {
    private final lPt3 int__2;
    private final LPt6 double__2;

    COM3(lPt3 service, LPt6 job) {
        this.int__2 = service;
        this.double__2 = job;
    }

    @Override
    public final void run() {
        this.int__2.double__2.implements_();
        this.int__2.double__2.double__7(this.double__2);
    }
}
