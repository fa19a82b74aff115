/*
 * Lets one click reach onDebouncedClick and then ignores further clicks for 200 ms; because the
 * flag and its resetter are static, every instance shares that lock-out, not just the clicked
 * view.
 */
package com.lannoza.mp3audiogainandequalizer.util;

import android.view.View;

public abstract class ClickDebouncer implements View.OnClickListener {

    private static final long debounceTimeMillis = 200;
    static boolean enabled = true;

    private final static Runnable resetter = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        if (enabled) {

            enabled = false;
            v.postDelayed(resetter, debounceTimeMillis);

            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
