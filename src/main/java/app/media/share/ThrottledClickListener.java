package app.media.share;

import android.view.View;

/**
 * A click runs onThrottledClick, then further clicks on any throttled view are ignored for
 * throttleTimeMillis.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    private static final long throttleTimeMillis = 200;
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
            v.postDelayed(resetter, throttleTimeMillis);
            onThrottledClick(v);
        }
    }

    public abstract void onThrottledClick(View v);
}
