/*
 * Wraps a COM8 object passed to the constructor and exposes its parts through accessors, each
 * returning the result of a single call on the inherited package__2 field.
 */
package com.google.android.gms.measurement.double_;

class PRN extends lPT6 implements COm8 {
    PRN(COM8 delegate) {
        super(delegate);
        // The null check can only run after super(delegate), because Java requires the superclass
        // constructor call first.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(delegate);
    }

    public void final_() {
        this.package__2.public_();
        throw null;
    }

    public cOM1 float_() {
        return this.package__2.continue_();
    }

    public LPT5 implements_() {
        return this.package__2.synchronized_();
    }

    public cOM7 instanceof_() {
        return this.package__2.do_();
    }

    public NUL interface_() {
        return this.package__2.private_();
    }

    public LPT4 private_() {
        return this.package__2.if_();
    }

    @Override
    public void super_() {
        this.package__2.package__2().super_();
    }

    public lpT3 switch_() {
        return this.package__2.float_();
    }

    public LPT3 transient_() {
        return this.package__2.final_();
    }

    @Override
    public void void_() {
        this.package__2.native_();
    }
}
