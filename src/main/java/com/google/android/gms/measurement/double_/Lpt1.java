/*
 * Runnable that logs an error when COM8 has no reporter. Otherwise it calls native_() on the
 * reporter's package__2 object, then calls package__4 with that object's context package name.
 */
package com.google.android.gms.measurement.double_;

final class Lpt1 implements Runnable {

    private final COM8 double__2;
    private final Logger int__2;

    /**
     * The lPt5 argument is accepted but not stored.
     */
    Lpt1(lPT5 taskScheduler, COM8 appMeasurement, Logger logger) {
        this.double__2 = appMeasurement;
        this.int__2 = logger;
    }

    @Override
    public final void run() {
        if (double__2.goto_() == null) {
            int__2.error().log("Install Referrer Reporter is null");
        } else {
            // goto_() is called a second time here rather than reusing the value checked above.
            COm6 reporter = double__2.goto_();
            reporter.package__2.native_();
            reporter.package__4(reporter.package__2.getContext().getPackageName());
        }
    }
}
