/*
 * Base for components that count themselves with the host when created and again when initialized,
 * with a flag that blocks initializing twice.
 */
package com.google.android.gms.measurement.double_;

abstract class COm5 extends PRN {

    private boolean double__2;

    COm5(COM8 host) {
        super(host);
        package__2.package__6(this);
    }

    protected void catch_() {
    }

    final boolean const_() {
        return double__2;
    }

    public final void default_() {
        if (double__2) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The catch_ hook runs before the host's count goes up.
        catch_();
        package__2.char_();
        double__2 = true;
    }

    protected final void goto_() {
        if (!double__2) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected abstract boolean strictfp_();

    public final void this_() {
        if (double__2) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // When strictfp_() returns true, the flag stays false and the count is not raised here.
        if (!strictfp_()) {
            package__2.char_();
            double__2 = true;
        }
    }
}
