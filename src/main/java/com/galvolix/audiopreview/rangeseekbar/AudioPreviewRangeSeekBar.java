/*
 * Provides a two-thumb horizontal range selector that keeps each thumb both as a percent of the
 * track and as a pixel x position, and paints the selected span between them. onMeasure works out
 * the pixel bounds from padding and thumbRadius and places the thumbs from their percents.
 * onTouchEvent hit-tests a press with findClosestThumb, then either drags one thumb, with
 * pushOtherThumb keeping the gap within maxDistance, or slides both thumbs together through
 * moveRange. Touch-driven position changes are turned back into percents and reported to listeners
 * as press, move and release callbacks, and onDraw reads the same thumb state to paint track and
 * thumbs.
 */
package com.galvolix.audiopreview.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galvolix.audiopreview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the two thumbs from Thumb.createThumbs: index 0 is the left (min) thumb and index 1
 * the right (max) one, and the value 2 in activeThumb stands for the span between them.
 */
public class AudioPreviewRangeSeekBar extends View {

    /**
     * inTrackPaint fills the span between the thumbs and outTrackPaint the track outside it; init
     * loads the colors from resources and the public setters replace them.
     */
    private final Paint inTrackPaint = new Paint();
    private final Paint outTrackPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint thumbPaint = new Paint();

    private List<Thumb> thumbs;
    private List<RangeSeekBarListener> listeners;

    /**
     * Largest allowed pixel gap between the thumbs. Starting at -1 makes the first onMeasure with
     * a real width set it to the full track, and updateMaxDistance can narrow it to the current
     * gap.
     */
    private float maxDistance = -1;

    @Dimension
    private int barHeight;

    /**
     * Radii passed to drawCircle, in pixels; pressedThumbSize is used for the thumb in
     * activeThumb.
     */
    private int thumbSize;
    private int pressedThumbSize;

    private int borderWidth;
    @Dimension
    private int centerTrackHeight;

    /**
     * x of the point the drag is measured from. ACTION_DOWN and moves that apply the whole drag
     * update it; moves that clamp a thumb to the other thumb or an edge leave it, so the next
     * delta is taken from the older point.
     */
    private float lastTouchX;

    /**
     * Pixel range the thumb centers may take, set in onMeasure and inset by thumbRadius plus
     * padding. Example: width 500, no padding, thumbRadius 20 gives 20 to 480.
     */
    private float leftBound;
    private float rightBound;

    private int measuredWidth;
    // track width that maxDistance was last scaled to
    private float trackWidth;
    /**
     * -1 for no gesture, 0 or 1 for a thumb, 2 for the span; set on ACTION_DOWN and read by
     * drawThumbs to enlarge the pressed circle.
     */
    private int activeThumb = -1;

    /**
     * True until the first onMeasure, which places the thumbs at 0% and 100%; later measures keep
     * the percents.
     */
    private boolean needsInit;
    /**
     * Read only by onTouchEvent, which consumes and ignores every event while it is false; drawing
     * is unaffected.
     */
    private boolean enabled = true;

    /**
     * Used both as the edge inset and as the hit radius; init sets it to pressedThumbSize so even
     * the enlarged circle at a bound stays inside the padding edge.
     */
    private float thumbRadius;

    /**
     * Constructor used when the view is inflated from XML; it delegates with defStyle 0.
     */
    public AudioPreviewRangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPreviewRangeSeekBar(Context context, @Nullable AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * Inverse of percentToPosition. Example: bounds 20 to 480, position 250 gives 230 * 100 / 460
     * = 50.
     */
    private float positionToPercent(float position) {
        return (position - leftBound) * 100 / (rightBound - leftBound);
    }

    /**
     * Loads sizes and colors and builds the two thumbs; the bounds are not known yet, so placing
     * the thumbs waits for onMeasure through needsInit.
     */
    private void init() {
        thumbs = Thumb.createThumbs();

        thumbSize = getContext().getResources().getDimensionPixelOffset(R.dimen.audpreview_range_seek_thumb_height_width);
        pressedThumbSize = getContext().getResources().getDimensionPixelOffset(R.dimen.audpreview_range_seek_pressed_thumb_height_width);

        borderWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.audpreview_range_seek_border_width);
        barHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.audpreview_range_seek_height);
        centerTrackHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.audpreview_range_seek_center_track_height);

        thumbRadius = pressedThumbSize;

        setFocusable(true);
        setFocusableInTouchMode(true);

        needsInit = true;

        int inTrackColor = ContextCompat.getColor(getContext(), R.color.audpreview_preview_range_seek_in_track_color);
        inTrackPaint.setAntiAlias(true);
        inTrackPaint.setColor(inTrackColor);

        int outTrackColor = ContextCompat.getColor(getContext(), R.color.audpreview_preview_range_seek_out_track_color);
        outTrackPaint.setAntiAlias(true);
        outTrackPaint.setColor(outTrackColor);

        int borderColor = ContextCompat.getColor(getContext(), R.color.audpreview_range_seek_box_line_color);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);

        int thumbColor = ContextCompat.getColor(getContext(), R.color.audpreview_range_seek_thumb_color);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(thumbColor);
    }

    /**
     * Recomputes a thumb's pixel position from its stored percent, used after the bounds change or
     * a percent is set; an index past the list is ignored.
     */
    private void updateThumbPosition(int thumbIndex) {
        if (thumbIndex >= thumbs.size()) {
            return;
        }
        if (thumbs.isEmpty()) {
            return;
        }

        Thumb thumb = thumbs.get(thumbIndex);
        thumb.setPosition(percentToPosition(thumb.getPercent()));
    }

    /**
     * syncThumbValue then derives the percent from the new position and fires onThumbMoved, so
     * listeners always see the updated percent.
     */
    private void moveThumb(int thumbIndex, float position) {
        Thumb thumb = thumbs.get(thumbIndex);
        thumb.setPosition(position);
        syncThumbValue(thumbIndex);
        invalidate();
    }

    /**
     * Draws up to three bars centered in the bar height: out-of-range parts left of the min thumb
     * and right of the max thumb, and the selected part between; each is skipped when it would
     * have no width.
     */
    private void drawTrack(Canvas canvas) {
        if (thumbs.isEmpty()) {
            return;
        }

        float cy = getPaddingTop() + barHeight / 2f;

        Thumb minThumb = thumbs.get(0);
        Thumb maxThumb = thumbs.get(1);

        float minThumbPosition = minThumb.getPosition();
        float maxThumbPosition = maxThumb.getPosition();

        if (minThumbPosition > leftBound) {
            canvas.drawRect(leftBound, cy - (centerTrackHeight / 2), minThumbPosition,
                    cy + (centerTrackHeight / 2), outTrackPaint);
        }
        if (maxThumbPosition < rightBound) {
            canvas.drawRect(maxThumbPosition, cy - (centerTrackHeight / 2), rightBound,
                    cy + (centerTrackHeight / 2), outTrackPaint);
        }
        // Equal positions happen when the thumbs meet, and then no in-range bar is drawn.
        if (minThumbPosition != maxThumbPosition) {
            canvas.drawRect(minThumbPosition, cy - (centerTrackHeight / 2), maxThumbPosition,
                    cy + (centerTrackHeight / 2), inTrackPaint);
        }
    }

    /**
     * Reports the final percents once after a span drag ends.
     */
    private void notifyRangeReleased(AudioPreviewRangeSeekBar seekBar, float percentMin, float percentMax) {
        if (listeners == null) {
            return;
        }

        for (RangeSeekBarListener listener : listeners) {
            listener.onRangeReleased(seekBar, percentMin, percentMax);
        }
    }

    /**
     * Only fired when the press lands on a thumb, not on the span or empty track.
     */
    private void notifyThumbPressed(AudioPreviewRangeSeekBar seekBar, int id, float percent) {
        if (listeners == null) {
            return;
        }

        for (RangeSeekBarListener listener : listeners) {
            listener.onThumbPressed(seekBar, id, percent);
        }
    }

    /**
     * Maps percent linearly onto leftBound to rightBound. Example: bounds 20 to 480, percent 25
     * gives 0.25 * 460 + 20 = 135.
     */
    private float percentToPosition(float percent) {
        return percent / 100 * (rightBound - leftBound) + leftBound;
    }

    /**
     * Keeps the percent in step with a position already set, then notifies listeners with the new
     * percent.
     */
    private void syncThumbValue(int thumbIndex) {
        if (thumbIndex >= thumbs.size()) {
            return;
        }
        if (thumbs.isEmpty()) {
            return;
        }

        Thumb thumb = thumbs.get(thumbIndex);
        thumb.setPercent(positionToPercent(thumb.getPosition()));
        notifyThumbMoved(this, thumbIndex, thumb.getPercent());
    }

    private void notifyThumbReleased(AudioPreviewRangeSeekBar seekBar, int id, float percent) {
        if (listeners == null) {
            return;
        }

        for (RangeSeekBarListener listener : listeners) {
            listener.onThumbReleased(seekBar, id, percent);
        }
    }

    // Returns the index of the thumb under x, 2 when x lies between the thumbs, or -1.
    private int findClosestThumb(float x) {
        if (thumbs.isEmpty()) {
            return -1;
        }

        // closestThumb is reset to -1 and thumbIntersection set when x falls inside both hit
        // zones.
        int closestThumb = -1;
        boolean thumbIntersection = false;

        // Each hit zone reaches 2 * thumbRadius either side of a thumb center.
        for (int i = 0 ; i < thumbs.size() ; i++) {
            float hitZoneRight = thumbs.get(i).getPosition() + (thumbRadius * 2);
            float hitZoneLeft = thumbs.get(i).getPosition() - (thumbRadius * 2);

            Log.i("OnTouchRangeSeek::", "Closest: "+hitZoneRight+", "+hitZoneLeft+", "+x);

            if (x >= hitZoneLeft && x <= hitZoneRight) {
                Log.i("OnTouchRangeSeek::", "Closest: "+closestThumb);
                if (closestThumb > -1) {
                    thumbIntersection = true;
                    closestThumb = -1;
                }
                else closestThumb = thumbs.get(i).getIndex();
            }
        }

        // With overlapping zones a touch at least half a radius left of the min thumb picks it and
        // one at least half a radius right of the max thumb picks the max; otherwise it stays -1.
        // Example: thumbRadius 20, thumbs at 100 and 120: x 85 gives 0, x 130 gives 1, x 110 stays
        // -1 and becomes 2 below.
        if (thumbIntersection) {
            double touchPosition = x;
            double minThumbPosition = thumbs.get(0).getPosition();
            if (touchPosition <= (minThumbPosition - (thumbRadius*0.5))) {
                closestThumb = 0;
            } else {
                double maxThumbPosition = thumbs.get(1).getPosition();
                if (touchPosition >= (maxThumbPosition + (thumbRadius*0.5))) {
                    closestThumb = 1;
                }
            }
        }

        // A touch between the thumbs that did not settle on one thumb selects the span; a touch
        // outside both zones and outside the span gives -1.
        if (closestThumb == -1 && (x >= thumbs.get(0).getPosition() && x <= thumbs.get(1).getPosition())) {
            closestThumb = 2;
        }

        return closestThumb;
    }

    /**
     * Shifts both thumbs by dragDistance while keeping their gap at rangeWidth. backwards anchors
     * on the min thumb and stops it at leftBound, otherwise the max thumb is anchored and stops at
     * rightBound, and the other thumb follows. Example: bounds 20 to 480, min 40, max 140,
     * backwards drag -30 clamps min to 20 and puts max at 120.
     */
    private void moveRange(float dragDistance, boolean backwards, float rangeWidth) {
        Thumb minThumb = thumbs.get(0);
        Thumb maxThumb = thumbs.get(1);

        float newMinThumbValue;
        float newMaxThumbValue;

        if (backwards) {
            newMinThumbValue = minThumb.getPosition() + dragDistance;
            if (newMinThumbValue < leftBound) {
                newMinThumbValue = leftBound;
            }
            newMaxThumbValue = newMinThumbValue + rangeWidth;
        } else {
            newMaxThumbValue = maxThumb.getPosition() + dragDistance;
            if (newMaxThumbValue > rightBound) {
                newMaxThumbValue = rightBound;
            }
            newMinThumbValue = newMaxThumbValue - rangeWidth;
        }

        // The following thumb is clamped too, which shortens the span when rangeWidth is wider
        // than the room left.
        if (newMinThumbValue < leftBound) {
            newMinThumbValue = leftBound;
        }

        if (newMaxThumbValue > rightBound) {
            newMaxThumbValue = rightBound;
        }

        // Percents are set directly rather than through moveThumb, so listeners get one
        // onRangeMoved instead of two onThumbMoved calls.
        maxThumb.setPosition(newMaxThumbValue);
        maxThumb.setPercent(positionToPercent(maxThumb.getPosition()));

        minThumb.setPosition(newMinThumbValue);
        minThumb.setPercent(positionToPercent(minThumb.getPosition()));

        notifyRangeMoved(this, minThumb.getPercent(), maxThumb.getPercent());

        invalidate();
    }

    /**
     * Each thumb is a vertical border line through the bar height with a circle at mid-height;
     * while activeThumb is 2 both circles use thumbSize.
     */
    private void drawThumbs(Canvas canvas) {
        if (thumbs.isEmpty()) {
            return;
        }

        Thumb minThumb = thumbs.get(0);
        Thumb maxThumb = thumbs.get(1);

        canvas.drawRect(minThumb.getPosition() - borderWidth / 2, getPaddingTop(),
                minThumb.getPosition() + borderWidth / 2, (float) getPaddingTop() + barHeight, borderPaint);
        canvas.drawRect(maxThumb.getPosition() - borderWidth / 2, getPaddingTop(),
                maxThumb.getPosition() + borderWidth / 2, (float) getPaddingTop() + barHeight, borderPaint);

        canvas.drawCircle(minThumb.getPosition(), getPaddingTop() + barHeight / 2f,
                activeThumb == 0 ? pressedThumbSize : thumbSize, thumbPaint);
        canvas.drawCircle(maxThumb.getPosition(), getPaddingTop() + barHeight / 2f,
                activeThumb == 1 ? pressedThumbSize : thumbSize, thumbPaint);
    }

    /**
     * Passes activeThumb as pressedThumb, so listeners can tell a span drag (2) from a thumb drag
     * at maximum width that slides the window (0 or 1).
     */
    private void notifyRangeMoved(AudioPreviewRangeSeekBar seekBar, float percentMin, float percentMax) {
        if (listeners == null) {
            return;
        }

        for (RangeSeekBarListener listener : listeners) {
            listener.onRangeMoved(seekBar, activeThumb, percentMin, percentMax);
        }
    }

    /**
     * Called from syncThumbValue for each single-thumb position change.
     */
    private void notifyThumbMoved(AudioPreviewRangeSeekBar seekBar, int id, float percent) {
        if (listeners == null) {
            return;
        }

        for (RangeSeekBarListener listener : listeners) {
            listener.onThumbMoved(seekBar, id, percent);
        }
    }

    /**
     * Keeps the gap at most maxDistance while one thumb is dragged away from the other. minThumb is
     * the left thumb and maxThumb the right one in every call. Example: maxDistance 100, min at 150,
     * max at 250, drag -10. The gap would be 110, so max is pulled to 240.
     */
    private void pushOtherThumb(Thumb minThumb, Thumb maxThumb, float dragDistance, boolean backwards) {
        // Only a leftward drag of the min thumb or a rightward drag of the max thumb can widen the
        // gap, so any other combination leaves the thumbs alone.
        if (backwards && dragDistance < 0) {
            if (maxThumb.getPosition() - (minThumb.getPosition() + dragDistance) > maxDistance) {
                maxThumb.setPosition(minThumb.getPosition() + dragDistance + maxDistance);

                // moveThumb re-sets the same position, derives its percent and notifies
                // onThumbMoved for the pulled thumb.
                moveThumb(1, maxThumb.getPosition());
            }
        } else if(!backwards && dragDistance > 0) {
            // Example: min 150, max 250, maxDistance 100, drag +10 gives a gap of 110, so min is
            // pulled to 160.
            if (maxThumb.getPosition() + dragDistance - minThumb.getPosition() > maxDistance) {
                minThumb.setPosition(maxThumb.getPosition() + dragDistance - maxDistance);

                moveThumb(0, minThumb.getPosition());
            }
        }
    }

    /**
     * Creates the list on first use; a listener added twice is called twice.
     */
    public void addListener(RangeSeekBarListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        listeners.add(listener);
    }

    /**
     * Each color setter invalidates so the change shows on the next draw.
     */
    public void setBorderColor(@ColorInt int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInTrackColor(@ColorInt int color) {
        inTrackPaint.setColor(color);
        invalidate();
    }

    public void setOutTrackColor(@ColorInt int color) {
        outTrackPaint.setColor(color);
        invalidate();
    }

    public void setThumbColor(@ColorInt int color) {
        thumbPaint.setColor(color);
        invalidate();
    }

    /**
     * Track first, so the border lines and circles are painted over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawTrack(canvas);
        drawThumbs(canvas);
    }

    /**
     * Height is the bar plus vertical padding; width is whatever the spec allows beyond padding
     * and the suggested minimum.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthSize = resolveSizeAndState(getPaddingLeft() + getPaddingRight()
                + getSuggestedMinimumWidth(), widthMeasureSpec, 1);
        final int heightSize = resolveSizeAndState(getPaddingBottom() + getPaddingTop() +
                barHeight, heightMeasureSpec, 1);

        setMeasuredDimension(widthSize, heightSize);

        measuredWidth = widthSize;

        // Bounds are recomputed on every measure. After a resize the thumbs are placed again from
        // their percents, and the maximum gap keeps its share of the last track that had a width
        // (a parent may measure the bar at no width first).
        leftBound = thumbRadius + getPaddingLeft();
        rightBound = measuredWidth - thumbRadius - getPaddingRight();

        // With no usable maxDistance it becomes the whole track; a zero-width pass leaves it at or
        // below zero, so the next measure tries again. Example of the rescale: track grows from
        // 460 to 920, so maxDistance 230 becomes 460.
        if (maxDistance <= 0) {
            maxDistance = rightBound - leftBound;
        } else if (trackWidth > 0 && rightBound > leftBound) {
            maxDistance *= (rightBound - leftBound) / trackWidth;
        }
        if (rightBound > leftBound) {
            trackWidth = rightBound - leftBound;
        }

        // The first measure places thumb 0 at 0% and thumb 1 at 100%; later measures keep percents
        // and recompute positions for the new bounds.
        if (needsInit) {
            for (int i = 0 ; i < thumbs.size() ; i++) {
                Thumb thumb = thumbs.get(i);
                thumb.setPercent(i*100);
                thumb.setPosition(percentToPosition(thumb.getPercent()));
                Log.i("OnTouchRangeSeek::", "init::thumb: "+i+": "+thumb.getPosition());
            }
            needsInit = false;
        } else {
            for (int i = 0 ; i < thumbs.size() ; i++) {
                updateThumbPosition(i);
            }
        }
    }

    /**
     * The gesture kind fixed on ACTION_DOWN (a thumb, the span or nothing) decides how each later
     * move is handled until the next press.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return true;
        }

        float x = event.getX();

        Log.i("OnTouchRangeSeek::", "called");

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = x;

                activeThumb = findClosestThumb(x);
                Log.i("OnTouchRangeSeek::", "ACTION_DOWN: " + activeThumb);

                // Pressing the span or empty track sends no onThumbPressed.
                if (activeThumb != 2 && activeThumb != -1) {
                    Thumb thumb = thumbs.get(activeThumb);
                    notifyThumbPressed(this, activeThumb, thumb.getPercent());
                    invalidate();
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (activeThumb == -1) {
                    return true;
                }

                // Delta from lastTouchX rather than from the down point, so each move applies only
                // the new motion.
                float dragDistance = x - lastTouchX;

                // The current gap is passed as rangeWidth so the window keeps its width, and
                // lastTouchX advances on every span move.
                if (activeThumb == 2){
                    moveRange(dragDistance, dragDistance < 0, thumbs.get(1).getPosition() - thumbs.get(0).getPosition());
                    lastTouchX = x;

                    return true;
                }

                Thumb targetThumb = thumbs.get(activeThumb);
                Thumb otherThumb = thumbs.get(activeThumb == 0 ? 1 : 0);
                Thumb thumbMin = thumbs.get(0);
                Thumb thumbMax = thumbs.get(1);

                float targetPosition = targetThumb.getPosition() + dragDistance;
                // Once the span reaches maxDistance, widening further slides the whole window
                // instead of stretching it.
                boolean isReachedMaxWidth = thumbMax.getPosition() - thumbMin.getPosition() >= maxDistance;
                Log.i("isReachedMaxWidth", (thumbMax.getPosition() - thumbMin.getPosition())+", "+maxDistance);

                if (activeThumb == 0) {
                    boolean isBackwards = dragDistance < 0;
                    // Exact equality holds only after the thumb was clamped to leftBound, by the
                    // edge branch below or by moveRange.
                    boolean isTargetAtEdge = targetThumb.getPosition() == leftBound;

                    // At maximum width a leftward drag of the min thumb slides the whole window
                    // left, unless the thumb already sits on leftBound, in which case the event is
                    // consumed with no change.
                    if (isBackwards && isReachedMaxWidth) {
                        if (isTargetAtEdge) {
                            return true;
                        } else {
                            moveRange(dragDistance, true, maxDistance);
                            lastTouchX = x;

                            return true;
                        }
                    }

                    // Stopping at the other thumb keeps min from passing max.
                    if (targetPosition >= otherThumb.getPosition()) {
                        targetThumb.setPosition(otherThumb.getPosition());
                    } else if (targetPosition <= leftBound) {
                        pushOtherThumb(targetThumb, otherThumb, leftBound - targetThumb.getPosition(), true);
                        targetThumb.setPosition(leftBound);
                    } else {
                        // Before moving, pull the other thumb along if the drag would exceed
                        // maxDistance.
                        pushOtherThumb(targetThumb, otherThumb, dragDistance, true);
                        targetThumb.setPosition(targetThumb.getPosition() + dragDistance);
                        lastTouchX = x;
                    }
                } else {
                    // Mirror of the min-thumb case, toward rightBound.
                    boolean isForward = dragDistance > 0;
                    boolean isTargetAtEdge = targetThumb.getPosition() == rightBound;

                    if (isForward && isReachedMaxWidth) {
                        if (isTargetAtEdge) {
                            return true;
                        } else {
                            moveRange(dragDistance, false, maxDistance);
                            lastTouchX = x;

                            return true;
                        }
                    }

                    if (targetPosition <= otherThumb.getPosition()) {
                        targetThumb.setPosition(otherThumb.getPosition());
                    } else if (targetPosition >= rightBound) {
                        // Arguments are swapped so pushOtherThumb still receives the left thumb
                        // first.
                        pushOtherThumb(otherThumb, targetThumb, rightBound - targetThumb.getPosition(), false);
                        targetThumb.setPosition(rightBound);
                    } else {
                        pushOtherThumb(otherThumb, targetThumb, dragDistance, false);
                        targetThumb.setPosition(targetThumb.getPosition() + dragDistance);
                        lastTouchX = x;
                    }
                }

                // The target thumb's percent is derived here from its final position, which also
                // fires onThumbMoved.
                moveThumb(activeThumb, targetThumb.getPosition());

                invalidate();

                break;
            }
            // A cancel, as when a parent takes over the gesture, ends the drag as a release does.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (activeThumb == -1) {
                    return true;
                }

                // One onRangeReleased reports both percents; activeThumb stays 2 until the next
                // ACTION_DOWN sets it again.
                if (activeThumb == 2) {
                    Thumb minThumb = thumbs.get(0);
                    Thumb maxThumb = thumbs.get(1);
                    notifyRangeReleased(this, minThumb.getPercent(), maxThumb.getPercent());
                } else {
                    Thumb thumb = thumbs.get(activeThumb);
                    notifyThumbReleased(this, activeThumb, thumb.getPercent());

                    // Clearing activeThumb makes the circle shrink back to thumbSize on the next
                    // draw.
                    activeThumb = -1;

                    invalidate();
                }

                break;
            }
            // Other actions are not consumed.
            default:
                return false;
        }

        return true;
    }

    /**
     * Returns the stored percent of thumb 0 or 1.
     */
    public float getThumbValue(int thumb) {
        return thumbs.get(thumb).getPercent();
    }

    /**
     * Makes the current pixel gap the new maximum; later onMeasure calls rescale it with the track
     * width. Example: thumbs at 100 and 200 give maxDistance 100.
     */
    public void updateMaxDistance() {
        maxDistance = thumbs.get(1).getPosition() - thumbs.get(0).getPosition();
    }

    /**
     * value is a percent from 0 to 100, and the pixel position is taken from the current bounds.
     * No clamping to the other thumb or to maxDistance is done here.
     */
    public void setThumbValue(int thumb, float value) {
        thumbs.get(thumb).setPercent(value);
        // A value set before the first onMeasure is replaced there, because needsInit resets both
        // thumbs to 0% and 100%.
        updateThumbPosition(thumb);
        invalidate();
    }
}
