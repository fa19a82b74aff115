// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.CookieManager;

public class rh {
    public CookieManager int__3(Context context) {
        return null;
    }
}
