/*
 * Runnable that first transforms the event with the lPt3 controller's double__5. It then calls
 * implements_() and passes the resulting event, not the original, to package__19 along with the
 * metadata.
 */
package com.google.android.gms.measurement.double_;

final class LpT4 implements Runnable {
    private final lPt3 class_;
    private final EventParcel double__2;
    private final AppMetadata int__2;

    LpT4(lPt3 controller, EventParcel eventParcel, AppMetadata appMetadata) {
        this.class_ = controller;
        this.double__2 = eventParcel;
        this.int__2 = appMetadata;
    }

    @Override
    public final void run() {
        // The transform runs before implements_(), so it sees state from before that call.
        EventParcel processedResult = class_.double__5(double__2, int__2);
        class_.double__2.implements_();
        class_.double__2.package__19(processedResult, int__2);
    }
}
