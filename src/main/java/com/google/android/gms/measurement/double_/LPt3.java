/*
 * Runs a stored user-attribute update against the measurement service currently held by the cOM7
 * controller. If that service reference is null, it logs an error and the update is dropped.
 * Otherwise it hands over the attribute and app metadata, then calls short_().
 */
package com.google.android.gms.measurement.double_;

import com.google.android.gms.measurement.service.UserAttribute;

final class LPt3 implements Runnable {
    private final cOM7 super_;
    private final boolean double__2;
    private final UserAttribute int__2;
    private final AppMetadata class_;

    LPt3(cOM7 controller, boolean dropAttribute, UserAttribute attr, AppMetadata appMetadata) {
        this.super_ = controller;
        this.double__2 = dropAttribute;
        this.int__2 = attr;
        this.class_ = appMetadata;
    }

    @Override
    public final void run() {
        // The service reference is read once into a local, so the null check and the hand-off use
        // the same object even if the field changes.
        IMeasurementService measurementService = super_.class_;
        if (measurementService == null) {
            super_.getLogger().error().log("Discarding data. Failed to set user attribute");
            return;
        }
        // When the flag is set, no attribute is passed on
        super_.package__11(measurementService, double__2 ? null : int__2, class_);
        // Runs only after a successful hand-off, never on the discard path.
        super_.short_();
    }
}
