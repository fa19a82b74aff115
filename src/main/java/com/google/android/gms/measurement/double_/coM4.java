/*
 * Holds a set of long, String and boolean values for one app, fixed by the appId given at
 * construction, plus a flag (protected_) that records whether any value has changed since the last
 * public_() call. Every method calls package__2.package__2().super_() on the controller before
 * touching state. Getter and setter names do not match the fields they touch: for example catch_()
 * reads strictfp_, which double__3 writes, and do_() reads synchronized_, which void__2 writes.
 * Each setter only ORs into the flag, so the flag stays true until public_() resets it.
 * interface_() steps a numeric index with a wrap-around, and protected_() reads a String and
 * clears it in one call.
 */
package com.google.android.gms.measurement.double_;

import android.text.TextUtils;
import com.google.android.gms.common.internal.Preconditions;

final class coM4 {
    private long catch_;

    private String class_;

    private long const_;

    private String continue_;

    private long default_;

    private String do_;

    private long final_;

    private boolean float_;

    private long goto_;

    private long if_;

    private long implements_;

    private boolean instanceof_;

    private String int__2;

    private String interface_;

    private long native_;

    private long new_;

    private long private_;

    // Set whenever a stored value changes, cleared by public_().
    private boolean protected_;

    private long public_;

    private long strictfp_;

    private String super_;

    private long switch_;

    private long synchronized_;

    private String this_;

    private boolean transient_;

    private long try_;

    private String void_;

    /**
     * The controller whose package__2().super_() runs at the start of every method, the
     * constructor included; it also supplies the logger used when the index overflows.
     */
    private final COM8 package__2;

    private final String double__2;

    /**
     * Both arguments go through Preconditions checks before they are stored. appId is final; void_() returns
     * it, and interface_() includes it in the overflow log.
     */
    coM4(COM8 controller, String appId) {
        // Both checks run before any field is set, so bad arguments stop construction before the
        // controller call below.
        Preconditions.checkNotNull(controller);
        Preconditions.checkNotEmpty(appId);
        this.package__2 = controller;
        this.double__2 = appId;
        // The constructor makes the same controller call as every accessor, after only the two
        // final fields have been assigned.
        this.package__2.package__2().super_();
    }

    public final boolean byte_() {
        package__2.package__2().super_();
        return this.transient_;
    }

    public final long catch_() {
        package__2.package__2().super_();
        return this.strictfp_;
    }

    public final void class_(long value) {
        package__2.package__2().super_();
        // Setter pattern: the flag is raised only when the new value differs from the stored one,
        // and it is never lowered here. Example: native_ is 5; class_(5) leaves the flag as it
        // was, class_(6) sets it, and a later class_(5) does not clear it.
        this.protected_ = this.protected_ || this.native_ != value;
        this.native_ = value;
    }

    public final void class__2(String value) {
        package__2.package__2().super_();
        // An empty string is stored as null, so native_() never returns "" through this setter.
        // The comparison below runs on the value after this step.
        value = TextUtils.isEmpty(value) ? null : value;
        // The flag is raised when LpT7.super__3 returns false for the old and new values. Only
        // after that is the field overwritten.
        this.protected_ = this.protected_ || !LpT7.super__3(this.interface_, value);
        this.interface_ = value;
    }

    public final boolean class__3() {
        package__2.package__2().super_();
        return this.float_;
    }

    public final long const_() {
        package__2.package__2().super_();
        return this.const_;
    }

    public final long continue_() {
        package__2.package__2().super_();
        return this.native_;
    }

    public final void continue__2(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.try_ != value;
        this.try_ = value;
    }

    public final long default_() {
        package__2.package__2().super_();
        return this.default_;
    }

    public final long do_() {
        package__2.package__2().super_();
        return this.synchronized_;
    }

    public final void do__2(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.switch_ != value;
        this.switch_ = value;
    }

    /**
     * double__2() returns the void_ field, written by void__3, and not the appId held in the
     * double__2 field.
     */
    public final String double__2() {
        package__2.package__2().super_();
        return this.void_;
    }

    public final void double__3(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.strictfp_ != value;
        this.strictfp_ = value;
    }

    public final void double__4(String value) {
        package__2.package__2().super_();
        // Unlike class__2 and int__4, this setter keeps an empty string as given instead of
        // turning it into null.
        this.protected_ = this.protected_ || !LpT7.super__3(this.int__2, value);
        this.int__2 = value;
    }

    public final void double__5(boolean enabled) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.instanceof_ != enabled;
        this.instanceof_ = enabled;
    }

    public final String final_() {
        package__2.package__2().super_();
        return this.do_;
    }

    public final void final__2(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.const_ != value;
        this.const_ = value;
    }

    public final long float_() {
        package__2.package__2().super_();
        return this.private_;
    }

    public final void float__2(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.default_ != value;
        this.default_ = value;
    }

    public final long goto_() {
        package__2.package__2().super_();
        return this.goto_;
    }

    public final String if_() {
        package__2.package__2().super_();
        return this.super_;
    }

    public final void if__2(long index) {
        // A negative index is passed as a failed condition to Preconditions.checkArgument before any field
        // changes. Values above Integer.MAX_VALUE are accepted here, but the next interface_()
        // call resets them to 0.
        Preconditions.checkArgument(index >= 0L);
        package__2.package__2().super_();
        // |= gives the same result as the || form the other setters use. The comparison is
        // evaluated every time, but it has no side effects.
        this.protected_ |= this.public_ != index;
        this.public_ = index;
    }

    public final long implements_() {
        package__2.package__2().super_();
        return this.public_;
    }

    public final long instanceof_() {
        package__2.package__2().super_();
        return this.try_;
    }

    public final String int__2() {
        package__2.package__2().super_();
        return this.class_;
    }

    public final void int__3(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.implements_ != value;
        this.implements_ = value;
    }

    public final void int__4(String value) {
        package__2.package__2().super_();
        // Same rule as class__2: an empty string is stored as null before the comparison.
        value = TextUtils.isEmpty(value) ? null : value;
        this.protected_ = this.protected_ || !LpT7.super__3(this.class_, value);
        this.class_ = value;
    }

    public final void int__5(boolean enabled) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.transient_ != enabled;
        this.transient_ = enabled;
    }

    // Advances the index, wrapping to 0 once it passes Integer.MAX_VALUE.
    public final void interface_() {
        package__2.package__2().super_();
        // Example: with public_ at 2147483647, index becomes 2147483648, which is over the limit.
        // A warning naming the appId is logged and 0 is stored. A value such as 5000000000 set
        // through if__2 also resets to 0 on the next call.
        long index = this.public_ + 1L;
        if (index > 2147483647L) {
            package__2.getLogger().warn().log("Bundle index overflow. appId", Logger.wrapString(this.double__2));
            index = 0L;
        }
        // The flag is set here without comparing old and new values.
        this.protected_ = true;
        this.public_ = index;
    }

    public final String native_() {
        package__2.package__2().super_();
        return this.interface_;
    }

    public final void native__2(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.private_ != value;
        this.private_ = value;
    }

    public final void native__3(String value) {
        package__2.package__2().super_();
        // protected_() also calls this setter to clear the value, so that reset is recorded
        // through the same comparison as any other write.
        this.protected_ = this.protected_ || !LpT7.super__3(this.this_, value);
        this.this_ = value;
    }

    public final boolean new_() {
        package__2.package__2().super_();
        return this.instanceof_;
    }

    public final String package__2() {
        package__2.package__2().super_();
        return this.int__2;
    }

    public final void package__3(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.catch_ != value;
        this.catch_ = value;
    }

    public final void package__4(String value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || !LpT7.super__3(this.continue_, value);
        this.continue_ = value;
    }

    public final void package__5(boolean value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.float_ != value;
        this.float_ = value;
    }

    public final long private_() {
        package__2.package__2().super_();
        return this.final_;
    }

    public final void private__2(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.goto_ != value;
        this.goto_ = value;
    }

    // Returns the stored value and clears it.
    public final String protected_() {
        package__2.package__2().super_();
        // The value is read before native__3(null) runs; reading it after the call would return
        // null.
        String sessionKey = this.this_;
        // Clearing goes through the setter and not a direct assignment, so clearing a non-null
        // value can raise the flag.
        native__3(null);
        return sessionKey;
    }

    public final void public_() {
        package__2.package__2().super_();
        // Only the flag is reset here; no stored value changes. Setters and interface_() raise it
        // again afterwards.
        this.protected_ = false;
    }

    public final void public__2(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.final_ != value;
        this.final_ = value;
    }

    public final void public__3(String value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || !LpT7.super__3(this.do_, value);
        this.do_ = value;
    }

    public final long strictfp_() {
        package__2.package__2().super_();
        return this.catch_;
    }

    /**
     * Returns continue_, which package__4 writes; package__4 stores an empty string as given.
     */
    public final String super_() {
        package__2.package__2().super_();
        return this.continue_;
    }

    public final void super__2(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.if_ != value;
        this.if_ = value;
    }

    public final void super__3(String value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || !LpT7.super__3(this.super_, value);
        this.super_ = value;
    }

    /**
     * Reads switch_, which do__2 writes.
     */
    public final long switch_() {
        package__2.package__2().super_();
        return this.switch_;
    }

    public final long synchronized_() {
        package__2.package__2().super_();
        return this.if_;
    }

    public final void synchronized__2(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.new_ != value;
        this.new_ = value;
    }

    /**
     * Reads the same field protected_() returns, but leaves it in place and does not touch the
     * flag.
     */
    public final String this_() {
        package__2.package__2().super_();
        return this.this_;
    }

    public final long transient_() {
        package__2.package__2().super_();
        return this.new_;
    }

    public final long try_() {
        package__2.package__2().super_();
        return this.implements_;
    }

    /**
     * Returns the appId checked in the constructor; this value never changes after construction.
     */
    public final String void_() {
        package__2.package__2().super_();
        return this.double__2;
    }

    public final void void__2(long value) {
        package__2.package__2().super_();
        this.protected_ = this.protected_ || this.synchronized_ != value;
        this.synchronized_ = value;
    }

    public final void void__3(String value) {
        package__2.package__2().super_();
        // Like native__3 and public__3, this setter does not normalise empty strings; the flag
        // follows LpT7.super__3 on the raw value.
        this.protected_ = this.protected_ || !LpT7.super__3(this.void_, value);
        this.void_ = value;
    }
}
