package com.google.android.gms.measurement.double_;

import com.google.android.gms.measurement.service.UserAttribute;

final class Aux implements Runnable {
    private final lPt3 class_;
    private final UserAttribute double__2;
    private final AppMetadata int__2;

    Aux(lPt3 service, UserAttribute attribute, AppMetadata appMetadata) {
        this.class_ = service;
        this.double__2 = attribute;
        this.int__2 = appMetadata;
    }

    @Override
    public final void run() {
        // implements_() runs before package__16 handles the attribute and app metadata, the same order
        // COM1 and COM3 use.
        this.class_.double__2.implements_();
        this.class_.double__2.package__16(this.double__2, this.int__2);
    }
}
