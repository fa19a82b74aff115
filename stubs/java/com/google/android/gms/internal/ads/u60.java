// Stand-in for a class of Google's ads SDK that the bundled ads code calls; no ad service is rebuilt.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface u60 {
    void zza(MotionEvent event);

    void zza(int x, int y, int type);

    String zza(Context context);

    String zza(Context context, String key, View view);

    String zza(Context context, String key, View view, Activity activity);

    void zzb(View view);
}
