/*
 * Keeps the converter screens' ad setup in one place, so they all share the same request building.
 */
package app.media.share;

import android.content.Context;

import com.galvolix.mediapicker.util.BannerAdLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the converter screens' ads: the banner through BannerAdLoader, the interstitial here.
 */
public final class AdHelper {

    /**
     * Loading starts before the ad is returned, so the listener can fire at any time afterwards.
     * Callers keep the returned ad and show it once it has loaded.
     */
    public static InterstitialAd createInterstitialAd(Context context, String adUnitId, AdListener adListener) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(adListener);
        // A plain request, with no extras or test devices.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    public static void loadBanner(AdView adView, AdListener adListener) {
        BannerAdLoader.loadBanner(adView, adListener);
    }
}
