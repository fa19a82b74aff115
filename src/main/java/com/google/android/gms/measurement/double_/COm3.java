package com.google.android.gms.measurement.double_;

/**
 * {@link COm9} task that calls {@code else_()} on its {@link cOM7}.
 */
final class COm3 extends COm9 {
    private final cOM7 super_;

    COm3(cOM7 service, COm8 host) {
        super(host);
        this.super_ = service;
    }

    /**
     * The task body is only this call.
     */
    @Override
    public final void double__2() {
        this.super_.else_();
    }
}
