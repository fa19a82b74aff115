/*
 * Touch listener that, for each touch event, records a click through zzw and then calls int__2 on
 * the holder's rf handler when one is set.
 */
package com.google.android.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.rf;

final class ClickRecordingTouchListener implements View.OnTouchListener {
    private final COm6 holder;
    private final zzw recorder;

    ClickRecordingTouchListener(COm6 holder, zzw recorder) {
        this.holder = holder;
        this.recorder = recorder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every touch records a click, not just a completed tap.
        this.recorder.recordClick();
        // Read for each event, so every event in a gesture calls the handler again.
        rf handler = this.holder.int__2;
        if (handler != null) {
            handler.int__2();
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
