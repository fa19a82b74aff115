// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.y60;

import java.util.concurrent.Future;

public class zzbp {
    public y60 if_;
    public nk double__2;
    public Context super_;
    public Future<y60> class_;
    public WebView public_;

    public String h0() {
        return null;
    }
}
