/*
 * Runs as a Callable that gets a CookieManager through zzbv.zzlh().int__3, using the controller's
 * public_.zzsp value, and returns the cookie string stored for googleads.g.doubleclick.net.
 */
package com.google.android.gms.ads.internal;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

final class AdCookieCallable implements Callable {
    private final zzc controller;

    AdCookieCallable(zzc controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        CookieManager cookieManager = zzbv.zzlh().int__3(this.controller.public_.zzsp);
        // Returns an empty string instead of null when no cookie manager is available.
        return cookieManager != null ? cookieManager.getCookie("googleads.g.doubleclick.net") : "";
    }
}
