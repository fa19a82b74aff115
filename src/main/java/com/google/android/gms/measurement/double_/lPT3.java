package com.google.android.gms.measurement.double_;

import android.content.SharedPreferences;

/**
 * Wrapper around a preference for a boolean value.
 */
public final class lPT3 {
    private final String package__2;
	private final boolean double__2;
    private final CoM3 super_;
    private boolean class_;
    /**
     * int__2 records whether class_ has been loaded from preferences yet.
     */
    private boolean int__2;

    public lPT3(CoM3 owner_, String key_,
                boolean defaultValue_) {
        this.super_ = owner_;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key_);
        this.package__2 = key_;
		this.double__2 = defaultValue_;
    }

    public final void package__2(boolean value) {
        // apply() updates the in-memory preferences at once, so a later first read already sees
        // value. Disk writing is asynchronous.
        SharedPreferences.Editor editor = this.super_.protected_().edit();
        editor.putBoolean(this.package__2, value);
        editor.apply();
        this.class_ = value;
    }

    public final boolean package__3() {
        // Reads preferences only on the first call, falling back to double__2 when the key is
        // absent. Later calls return the cache.
        if (!this.int__2) {
            this.int__2 = true;
            this.class_ = this.super_.protected_().getBoolean(this.package__2, this.double__2);
        }
        return this.class_;
    }
}
