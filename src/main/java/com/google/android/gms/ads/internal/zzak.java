/*
 * Collects the listeners, custom template callbacks and view options for an ad loader through
 * separate setters, then zzkd packs the current state into a new zzah. Each setter only stores a
 * reference and overwrites the previous value, so anything never set reaches zzah as null. zzkd
 * may be called more than once, and each call builds a fresh zzah from whatever has been set so
 * far.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.COm2;
import com.google.android.gms.internal.ads.Com8;
import com.google.android.gms.internal.ads.Com9;
import com.google.android.gms.internal.ads.LpT3;
import com.google.android.gms.internal.ads.NuL;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.lPT6;
import com.google.android.gms.internal.ads.lPt4;
import com.google.android.gms.internal.ads.lpT3;
import com.google.android.gms.internal.ads.lpt2;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.pt0;
import com.google.android.gms.internal.ads.qs0;
import com.google.android.gms.internal.ads.ts0;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.gms.internal.ads.xs0;
import com.google.android.gms.internal.ads.z3;

import androidx.collection.SimpleArrayMap;

@fa
public final class zzak extends xs0 {
    /**
     * Fixed at construction and passed unchanged to every zzah that zzkd builds.
     */
    private final Context context;
    private final String adUnitId;
    private final nk adConfig;
    private final zzv serviceProvider;
    private final z3 adRequestFactory;
    /**
     * These listener fields start null and are filled only by their matching setter; any left
     * unset are forwarded to zzah as null.
     */
    private pt0 contentAdListener;
    private LpT3 nativeAdListener;
    private NuL appEventListener;
    private lPT6 adCapabilityListener;
    /**
     * Keyed by custom template id and written only together with templateClickHandlers, so the two
     * maps always hold the same set of keys.
     */
    private SimpleArrayMap<String, lpT3> templateCallbacks;
    private SimpleArrayMap<String, Com8> templateClickHandlers;
    private lpt2 unifiedNativeListener;
    private ur0 customClickListener;
    private PublisherAdViewOptions adViewOptions;
    private qs0 adLoaderListener;
    private lPt4 nativeAdOptionsListener;
    private COm2 adPublisherListener;
    private Com9 adViewListener;

    public zzak(Context context, String adUnitId, z3 adRequestFactory, nk adConfig, zzv serviceProvider) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequestFactory = adRequestFactory;
        this.adConfig = adConfig;
        // Both maps are created here, so unlike the listener fields they are never null, only
        // possibly empty.
        this.templateCallbacks = new SimpleArrayMap<>();
        this.templateClickHandlers = new SimpleArrayMap<>();
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final void zza(LpT3 listener) {
        this.nativeAdListener = listener;
    }

    @Override
    public final void zza(lpt2 listener, ur0 customClickListener) {
        this.unifiedNativeListener = listener;
        this.customClickListener = customClickListener;
    }

    @Override
    public final void zza(String templateId, lpT3 listener, Com8 clickHandler) {
        // TextUtils.isEmpty is true for null as well as "", so either input throws before either
        // map is touched.
        if (TextUtils.isEmpty(templateId)) {
            throw new IllegalArgumentException("Custom template ID for native custom template ad is empty. Please provide a valid template id.");
        }
        // Registering an id again replaces its listener and click handler instead of adding a
        // second entry.
        this.templateCallbacks.put(templateId, listener);
        this.templateClickHandlers.put(templateId, clickHandler);
    }

    @Override
    public final void zza(lPT6 listener) {
        this.adCapabilityListener = listener;
    }

    @Override
    public final void zza(PublisherAdViewOptions options) {
        this.adViewOptions = options;
    }

    @Override
    public final void zza(Com9 listener) {
        this.adViewListener = listener;
    }

    @Override
    public final void zza(COm2 listener) {
        this.adPublisherListener = listener;
    }

    @Override
    public final void zza(lPt4 options) {
        this.nativeAdOptionsListener = options;
    }

    @Override
    public final void zza(NuL appEventListener2) {
        this.appEventListener = appEventListener2;
    }

    @Override
    public final void zzb(qs0 adLoaderListener) {
        this.adLoaderListener = adLoaderListener;
    }

    @Override
    public final void zzb(pt0 contentAdListener2) {
        this.contentAdListener = contentAdListener2;
    }

    @Override
    public final ts0 zzkd() {
        // Each call captures the current field references in a new zzah. For example, calling
        // zza(NuL) after zzkd does not change a zzah that was already returned.
        return new zzah(this.context, this.adUnitId, this.adRequestFactory, this.adConfig, this.adLoaderListener, this.appEventListener, this.nativeAdListener, this.adPublisherListener, this.adViewListener, this.templateCallbacks, this.templateClickHandlers, this.adCapabilityListener, this.nativeAdOptionsListener, this.contentAdListener, this.serviceProvider, this.unifiedNativeListener, this.customClickListener, this.adViewOptions);
    }
}
