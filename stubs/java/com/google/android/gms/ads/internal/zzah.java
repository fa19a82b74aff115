// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.COm2;
import com.google.android.gms.internal.ads.Com8;
import com.google.android.gms.internal.ads.Com9;
import com.google.android.gms.internal.ads.LpT3;
import com.google.android.gms.internal.ads.NuL;
import com.google.android.gms.internal.ads.lPT6;
import com.google.android.gms.internal.ads.lPt4;
import com.google.android.gms.internal.ads.lpT3;
import com.google.android.gms.internal.ads.lpt2;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.pt0;
import com.google.android.gms.internal.ads.qr0;
import com.google.android.gms.internal.ads.qs0;
import com.google.android.gms.internal.ads.ts0;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.gms.internal.ads.z3;
import androidx.collection.SimpleArrayMap;

public class zzah extends ts0 {
    public final Object const_ = new Object();

    public zzah(Context context, String adUnitId, z3 factory, nk config, qs0 loaderListener, NuL appEventListener,
            LpT3 nativeAdListener, COm2 publisherListener, Com9 adViewListener, SimpleArrayMap<String, lpT3> templateCallbacks,
            SimpleArrayMap<String, Com8> templateClickHandlers, lPT6 capabilityListener, lPt4 nativeAdOptions, pt0 contentAdListener,
            zzv serviceProvider, lpt2 unifiedNativeListener, ur0 customClickListener, PublisherAdViewOptions options) {
    }

    public void package__3(qr0 request, int attempt) {
    }

    public boolean h0() {
        return false;
    }

    public void package__2(qr0 request) {
    }
}
