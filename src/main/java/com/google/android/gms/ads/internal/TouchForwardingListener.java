/*
 * Lets a view pass its touches to owner.if_ without consuming them. Each MotionEvent goes to
 * package__6 when if_ is set. Because it always returns false, the view's own touch handling still
 * runs.
 */
package com.google.android.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;

final class TouchForwardingListener implements View.OnTouchListener {
    private final zzbp owner;

    TouchForwardingListener(zzbp owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Forwards touches only when if_ is set.
        if (this.owner.if_ != null) {
            this.owner.if_.package__6(motionEvent);
        }
        // Returning false leaves the event unconsumed.
        return false;
    }
}
