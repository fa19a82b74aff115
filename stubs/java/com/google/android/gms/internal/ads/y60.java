// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class y60 {
    public y60(x60 signals) {
    }

    public void package__6(MotionEvent event) {
    }

    public u60 package__5() {
        return null;
    }
}
