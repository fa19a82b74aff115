/*
 * Handles a service connection on the lPt9 controller's thread. Under the controller's lock, it
 * calls access$000 with false. It then passes the service to package__10 only when try_() returns
 * false.
 */
package com.google.android.gms.measurement.double_;

final class LPt4 implements Runnable {
    private final lPt9 int__2;
    private final IMeasurementService double__2;

    LPt4(lPt9 controller, IMeasurementService measurementService) {
        this.int__2 = controller;
        this.double__2 = measurementService;
    }

    @Override
    public final void run() {
        // Code locking the same lPt9 object can't run between the flag reset and the hand-off.
        synchronized (int__2) {
            lPt9.access$000(int__2, false);
            if (!int__2.int__2.try_()) {
                int__2.int__2.getLogger().verbose().log("Connected to service");
                int__2.int__2.package__10(double__2);
            }
        }
    }
}
