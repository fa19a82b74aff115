/*
 * Turns the horizontal AppCompat seek bar into a vertical one, with the minimum at the bottom.
 * Drawing is rotated, and measurement and size changes swap width and height. Touch handling maps
 * the finger's y position to progress itself instead of relying on the base class. Progress
 * changes and drag start and stop are reported through VerticalSeekBarListener, which replaces the
 * standard change listener.
 */
package com.lannoza.mp3audiogainandequalizer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class EqualizeVerticalSeekBar extends AppCompatSeekBar {

	private boolean tracking = false;

	// position to up JUST enough to allow touch on 0 position
	private static float touchPadding = 25;

	private VerticalSeekBarListener listener;
        private boolean dragging;

    public EqualizeVerticalSeekBar(Context context) {
		super(context);
	}

	public EqualizeVerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EqualizeVerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Turns the touch y, padded above and below by touchPadding scaled by display density, into a
	 * progress range and checks the current progress against it. With height 400 px, max 400,
	 * density 2 and touch y 100: min = 400 - 150 = 250 and max = 400 - 50 = 350, so progress 250
	 * to 350 counts as on the thumb.
	 */
	private boolean isTouchOnThumb(MotionEvent event){
		float progress = getProgress();
		final float density = getResources().getDisplayMetrics().density;
		int heightBar = getHeight();
		int max = getMax();
		final int minTouchProgress = (max - (int)((touchPadding*density+event.getY())*max/heightBar));
		final int maxTouchProgress = (max - (int)(((event.getY()-touchPadding*density)*max)/heightBar));

		if(progress>=minTouchProgress && progress<=maxTouchProgress){
			return true;
		}else{
		    return false;
        }
	}

	@Override
	protected void onDraw(Canvas c) {
		// Rotating by -90 degrees and then shifting by the height draws the horizontal bar so that
		// its start lies at the bottom of this view.
		c.rotate(-90);
		c.translate(-getHeight(), 0);

		super.onDraw(c);
	}

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with swapped specs, then swaps the result so the bar's length becomes this
        // view's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

	@Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
				 // A touch away from the thumb returns false, so this view gets no further events
				 // of that gesture and the bar does not jump to the finger.
				 if(isTouchOnThumb(event)){
					dragging = true;
					getParent().requestDisallowInterceptTouchEvent(true);
					tracking = true;

					if (listener != null) {
						listener.onStartTrackingTouch(this);
					}
				 }else{
				 	return false;
				 }


                break;

            case MotionEvent.ACTION_MOVE:
                if (tracking) {
					int max = this.getMax();
					// The top edge maps to max and the bottom edge to 0: with height 400 and max
					// 400, y 100 gives 300.
					int progress = max - (int) (max * event.getY() / this.getHeight());
					this.setProgress(progress);
					onSizeChanged(getWidth(), getHeight(), 0, 0);
                } else {
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                tracking = false;
                dragging = false;
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                tracking = false;
                dragging = false;
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;

            default:
                return false;
        }
        return true;
    }

	@Override
	public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener s) {
		throw new IllegalStateException("Should not call setOnSeekBarChangeListener directly, use setOnVerticalSeekBarChangeListener instead");
	}

	public void setOnVerticalSeekBarChangeListener(VerticalSeekBarListener l) {
		listener = l;
	}

	/**
	 * Reports the dragging flag as fromUser, so a call made in code during a drag is reported as a
	 * user change.
	 */
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		onSizeChanged(getWidth(), getHeight(), 0, 0);
		if (listener != null)
		listener.onProgressChanged(this, getProgress(), dragging);
	}



    public interface VerticalSeekBarListener {
		void onStartTrackingTouch(EqualizeVerticalSeekBar seekBar);
		void onStopTrackingTouch(EqualizeVerticalSeekBar seekBar);
		void onProgressChanged(EqualizeVerticalSeekBar seekBar, int progress, boolean fromUser);
	}
}
