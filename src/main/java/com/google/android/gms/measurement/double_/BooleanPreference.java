/*
 * Keeps one boolean SharedPreferences entry behind a lazily loaded in-memory copy. get() reads the
 * stored value once and caches it. set() writes through to the preferences and updates the cache.
 * The key and default are fixed at construction, and the preferences object comes from the owner's
 * protected_().
 */
package com.google.android.gms.measurement.double_;

import android.content.SharedPreferences;

/**
 * Wrapper around a preference for a boolean value.
 */
public final class BooleanPreference {
    private final String key;
	private final boolean defaultValue;
    /**
     * protected_() is called on every first read and every write, rather than kept once.
     */
    private final CoM3 preferences;
    /**
     * Valid only after the first get() or a set(). Until then it is false regardless of the stored
     * value.
     */
    private boolean value;
    /**
     * loaded records whether value has been loaded from preferences yet.
     */
    private boolean loaded;

    public BooleanPreference(CoM3 owner_, String key_,
                boolean defaultValue_) {
        this.preferences = owner_;
        // An empty key fails here, so every read and write below has a non-empty key.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key_);
        this.key = key_;
		this.defaultValue = defaultValue_;
    }

    public final void set(boolean value) {
        // apply() updates the in-memory preferences at once, so a later first read already sees
        // value. Disk writing is asynchronous.
        SharedPreferences.Editor editor = this.preferences.protected_().edit();
        editor.putBoolean(this.key, value);
        editor.apply();
        // loaded is left as is. The first get() still reads preferences, which by then already
        // hold this value.
        this.value = value;
    }

    public final boolean get() {
        // Reads preferences only on the first call, falling back to defaultValue when the key is
        // absent. Later calls return the cache.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.protected_().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
