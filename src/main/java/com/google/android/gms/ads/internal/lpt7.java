package com.google.android.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;

final class lpt7 implements View.OnTouchListener {
    private final zzbp double__2;

    lpt7(zzbp owner) {
        this.double__2 = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Forwards touches only when if_ is set.
        if (this.double__2.if_ != null) {
            this.double__2.if_.package__6(motionEvent);
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
