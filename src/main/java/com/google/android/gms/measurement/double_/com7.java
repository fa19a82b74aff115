package com.google.android.gms.measurement.double_;

final class com7 implements Runnable {
    private final lPt3 int__2;
    private final AppMetadata double__2;

    com7(lPt3 owner_, AppMetadata appMetadata) {
        this.int__2 = owner_;
        this.double__2 = appMetadata;
    }

    @Override
    public final void run() {
        // implements_() must run on the shared double__2 before the app metadata is passed to int__3.
        this.int__2.double__2.implements_();
        this.int__2.double__2.int__3(this.double__2);
    }
}
