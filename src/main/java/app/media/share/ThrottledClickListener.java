/*
 * Adapts ClickDebouncer to the converter's onThrottledClick callback name.
 */
package app.media.share;

import android.view.View;

import com.lannoza.mp3audiogainandequalizer.util.ClickDebouncer;

/**
 * The converter screens' name for a debounced click: a click runs onThrottledClick, then further
 * debounced clicks are ignored for a short while.
 */
public abstract class ThrottledClickListener extends ClickDebouncer {

    /**
     * Final, so subclasses can only override onThrottledClick and cannot skip this forwarding.
     */
    @Override
    public final void onDebouncedClick(View v) {
        onThrottledClick(v);
    }

    public abstract void onThrottledClick(View v);
}
