package com.google.android.gms.ads.internal;

import android.view.View;

import com.google.android.gms.internal.ads.rf;

final class lPT5 implements View.OnClickListener {
    private final COm6 int__2;
    private final zzw double__2;

    lPT5(COm6 holder, zzw recorder) {
        this.int__2 = holder;
        this.double__2 = recorder;
    }

    @Override
    public final void onClick(View view) {
        // Records the click before notifying the handler, which may be null.
        this.double__2.recordClick();
        rf handler = this.int__2.int__2;
        if (handler != null) {
            handler.int__2();
        }
    }
}
