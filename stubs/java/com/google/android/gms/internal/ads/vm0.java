// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public class vm0 {
    public vm0(Context context, View view) {
    }

    public void package__7(qp adView) {
    }
}
