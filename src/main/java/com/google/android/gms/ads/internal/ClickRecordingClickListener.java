/*
 * Click listener that records a click through zzw.recordClick and then calls int__2 on the
 * holder's rf handler when one is set.
 */
package com.google.android.gms.ads.internal;

import android.view.View;

import com.google.android.gms.internal.ads.rf;

final class ClickRecordingClickListener implements View.OnClickListener {
    private final COm6 holder;
    private final zzw recorder;

    ClickRecordingClickListener(COm6 holder, zzw recorder) {
        this.holder = holder;
        this.recorder = recorder;
    }

    @Override
    public final void onClick(View view) {
        // Records the click before notifying the handler, which may be null.
        this.recorder.recordClick();
        // The handler is read at click time, so a handler set on the holder after construction is
        // still used.
        rf handler = this.holder.int__2;
        if (handler != null) {
            handler.int__2();
        }
    }
}
