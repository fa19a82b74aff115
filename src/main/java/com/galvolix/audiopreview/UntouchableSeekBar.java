/*
 * A seek bar that shows progress but never handles touches itself, leaving its position to be
 * changed only from code. It also keeps its own reference to the thumb drawable so that getThumb
 * returns whatever setThumb last received.
 */
package com.galvolix.audiopreview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Read-only seek bar that ignores all touch events itself.
 */
public class UntouchableSeekBar extends AppCompatSeekBar {

    /**
     * Has no initializer, so a thumb set from within the superclass constructor is not overwritten
     * when that constructor returns.
     */
    private Drawable thumbDrawable;

    public UntouchableSeekBar(Context context) {
        super(context);
    }

    public UntouchableSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UntouchableSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public Drawable getThumb() {
        return thumbDrawable;
    }

    /**
     * Returning false leaves every touch unconsumed, so the event goes on to the parent views.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Stores the drawable before delegating, so getThumb reflects it even while the superclass
     * setter is still running.
     */
    @Override public void setThumb(Drawable thumbDrawable) {
        this.thumbDrawable = thumbDrawable;
        super.setThumb(thumbDrawable);
    }

}
