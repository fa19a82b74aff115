/*
 * Stateless qk handler that takes a JSON response and returns vk.package__3(null). When the
 * response reports success, it first stores the response's appSettingsJson string through
 * zzbv.zzlj().do_().double__5.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.vk;

import org.json.JSONException;
import org.json.JSONObject;

final class AppSettingsHandler implements qk {
    /**
     * Shared single instance; the constructor is private.
     */
    static final qk INSTANCE = new AppSettingsHandler();

    private AppSettingsHandler() {
    }

    @Override
    public final hl package__2(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        // Settings are stored only when the response reports success; a missing flag counts as
        // failure.
        if (json.optBoolean("isSuccessful", false)) {
            // If a successful response lacks appSettingsJson, getString throws JSONException,
            // which leaves package__2 as declared.
            zzbv.zzlj().do_().double__5(json.getString("appSettingsJson"));
        }
        // Same result whether or not settings were stored.
        return vk.package__3(null);
    }
}
