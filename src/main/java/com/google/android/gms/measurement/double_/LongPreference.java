/*
 * Wraps one long stored under a non-empty key in the SharedPreferences that CoM3.protected_()
 * returns, loading it once and caching it in memory. get does the single load and falls back to
 * the default when the key is absent. set writes through with apply and overwrites the cache.
 */
package com.google.android.gms.measurement.double_;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class LongPreference {
    private final String key;
    private final long defaultValue;
    private final CoM3 preferences;
    private long value;
    /**
     * False until get has run once. set leaves it unchanged.
     */
    private boolean loaded;

    public LongPreference(CoM3 preferences, String key, long defaultValue) {
        this.preferences = preferences;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Reads the preference once and then serves the cached value, so later changes to the key made
     * elsewhere go unseen.
     */
    public final long get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.protected_().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void set(long value) {
        SharedPreferences.Editor edit = this.preferences.protected_().edit();
        edit.putLong(this.key, value);
        // apply() persists in the background, but the cache is updated at once. A read that has
        // not yet loaded still sees the value, because apply updates the in-memory preferences
        // immediately.
        edit.apply();
        this.value = value;
    }
}
