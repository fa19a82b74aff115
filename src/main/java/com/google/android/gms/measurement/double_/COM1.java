package com.google.android.gms.measurement.double_;

import java.util.concurrent.Callable;

final class COM1 implements Callable {
    private final lPt3 class_;
    private final AppMetadata package__2;
    private final String double__2;
    private final String int__2;

    COM1(lPt3 service, AppMetadata appMetadata, String packageName, String origin) {
        this.class_ = service;
        this.package__2 = appMetadata;
        this.double__2 = packageName;
        this.int__2 = origin;
    }

    @Override
    public final Object call() {
        this.class_.double__2.implements_();
        // implements_() first, then returns what package__15 yields for the app metadata's double__2, the
        // package name and the origin.
        return this.class_.double__2.synchronized_().package__15(this.package__2.double__2, this.double__2, this.int__2);
    }
}
