package com.google.android.gms.measurement.double_;

final class lPT4 implements Runnable {
    private final lPt3 int__2;
    private final AppMetadata double__2;

    lPT4(lPt3 owner_,
         AppMetadata appMetadata) {
        this.int__2 = owner_;
        this.double__2 = appMetadata;
    }

    @Override
    public final void run() {
        // implements_() runs on the shared double__2 before package__21 receives the app metadata.
        this.int__2.double__2.implements_();
        this.int__2.double__2.package__21(this.double__2);
    }
}
