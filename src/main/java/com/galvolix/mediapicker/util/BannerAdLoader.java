/*
 * Loads a banner into a given AdView and keeps it hidden until it has loaded when no listener is
 * supplied; in test mode it also registers three test devices on the request.
 */
package com.galvolix.mediapicker.util;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.media.common.config.DebugConfig;

public class BannerAdLoader {

    private static AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (DebugConfig.isTestMode()) {
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("824D5E4CF208E947111CF9DA1A12738C")
                    .addTestDevice("5A9602C1FCB3DE318299CDF1FCDC87E4");
        }
        return builder.build();
    }

    public static void loadBanner(final AdView adView, AdListener adListener) {
        try {
            // The view starts out GONE, and a caller-supplied listener replaces the default one,
            // so that listener alone decides when the banner becomes visible. Exceptions from
            // setup or loading are swallowed, which leaves the view hidden.
            adView.setVisibility(View.GONE);
            adView.setAdListener(adListener == null ? new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }
            } : adListener);
            adView.loadAd(buildAdRequest());
        } catch (Exception ignored) {}
    }
}
