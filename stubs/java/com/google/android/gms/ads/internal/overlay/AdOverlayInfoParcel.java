// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.zzaq;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.qp;

public class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(Object clickListener, Object overlayListener, Object appEventListener, qp adView,
            int orientation, nk info, Object url, zzaq params) {
    }
}
