// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public class zzl {
    public static void zza(Context context, AdOverlayInfoParcel parcel, boolean launch) {
    }
}
