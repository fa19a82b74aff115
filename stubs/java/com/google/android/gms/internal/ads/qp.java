// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import android.view.View;

public class qp {
    public void destroy() {
    }

    public View getView() {
        return null;
    }

    public int getRequestedOrientation() {
        return 0;
    }
}
