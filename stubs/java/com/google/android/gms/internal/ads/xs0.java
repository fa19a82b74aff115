// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public abstract class xs0 {
    public abstract void zza(LpT3 listener);

    public abstract void zza(lpt2 listener, ur0 clickListener);

    public abstract void zza(String templateId, lpT3 listener, Com8 clickHandler);

    public abstract void zza(lPT6 listener);

    public abstract void zza(PublisherAdViewOptions options);

    public abstract void zza(Com9 listener);

    public abstract void zza(COm2 listener);

    public abstract void zza(lPt4 options);

    public abstract void zza(NuL listener);

    public abstract void zzb(qs0 listener);

    public abstract void zzb(pt0 listener);

    public abstract ts0 zzkd();
}
