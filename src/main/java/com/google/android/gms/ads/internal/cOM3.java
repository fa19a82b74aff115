/*
 * Gathers settings for a named request: package__3 records a value from the qr0 and reads the
 * AdMobAdapter extras bundle. From that bundle it takes the one configured key into class_ and
 * every csa_ key into a sorted map. The getters return these values, which stay null until
 * package__3 sets them, and the name given to the constructor.
 */
package com.google.android.gms.ads.internal;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.NUL;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.qr0;

import java.util.Map;
import java.util.TreeMap;

final class cOM3 {
    private String class_;
    private final String name;
    /**
     * A TreeMap, so class_() returns entries sorted by key.
     */
    private final Map<String, String> double__2;
    private String int__2;

    public cOM3(String name) {
        this.name = name;
        this.double__2 = new TreeMap();
    }

    public final Map<String, String> class_() {
        return this.double__2;
    }

    public final String double__2() {
        return this.class_;
    }

    public final String int__2() {
        return this.name;
    }

    public final String package__2() {
        return this.int__2;
    }

    /**
     * Each call sets int__2 and adds to the map without clearing it, so entries from earlier calls
     * remain unless the same key is written again.
     */
    public final void package__3(qr0 response, nk versionInfo) {
        this.int__2 = response.synchronized_.double__2;
        Bundle bundle = response.private_;
        Bundle bundle2 = null;
        // Without extras, or without an entry for the adapter class name, bundle2 stays null. Then
        // class_ and the map keep their earlier values.
        if (bundle != null) {
            bundle2 = bundle.getBundle(AdMobAdapter.class.getName());
        }
        if (bundle2 != null) {
            String configKey = js0.super_().package__2(NUL.T0);
            for (String key : bundle2.keySet()) {
                // The configured key is tested first, so a key equal to it never enters the map,
                // even if it starts with csa_.
                if (configKey.equals(key)) {
                    this.class_ = bundle2.getString(key);
                } else if (key.startsWith("csa_")) {
                    // substring(4) drops the four-character prefix, so "csa_width" is stored as
                    // "width".
                    this.double__2.put(key.substring(4), bundle2.getString(key));
                }
            }
            // Written after the loop, so it replaces any value stored from a "csa_SDKVersion" key.
            this.double__2.put("SDKVersion", versionInfo.double__2);
        }
    }
}
