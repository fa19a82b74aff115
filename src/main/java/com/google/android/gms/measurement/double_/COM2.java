package com.google.android.gms.measurement.double_;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class COM2 {
    private final String package__2;
    private final long double__2;
    private final CoM3 super_;
    private long class_;
    private boolean int__2;

    public COM2(CoM3 preferences, String key, long defaultValue) {
        this.super_ = preferences;
        Preconditions.checkNotEmpty(key);
        this.package__2 = key;
        this.double__2 = defaultValue;
    }

    /**
     * Reads the preference once and then serves the cached value, so later changes to the key made
     * elsewhere go unseen.
     */
    public final long package__2() {
        if (!this.int__2) {
            this.int__2 = true;
            this.class_ = this.super_.protected_().getLong(this.package__2, this.double__2);
        }
        return this.class_;
    }

    public final void package__3(long value) {
        SharedPreferences.Editor edit = this.super_.protected_().edit();
        edit.putLong(this.package__2, value);
        // apply() persists in the background, but the cache is updated at once. A read that has
        // not yet loaded still sees the value, because apply updates the in-memory preferences
        // immediately.
        edit.apply();
        this.class_ = value;
    }
}
