package com.lannoza.mp3audiogainandequalizer.view.circlebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Circular seek bar. Progress is held as sweepAngle in degrees, measured clockwise from
 * startAngle, and kept in [0, maxSweepAngle]. Listeners receive sweepAngle / maxSweepAngle, a
 * fraction from 0 to 1.
 */
public class CircleBar extends View {
    
    /* Data fields */
    private int radius = 0;   // Radius of the circular bar
    private float centerX = 0f, centerY = 0f;   // Coordinates of the center of the 
                                                 // circular bar
    private Rect bounds = new Rect();
    private RectF arcBounds = new RectF();
    private Rect ringBounds = new Rect();
    private int ringInset = 10;
    private boolean dragging = false;
    private Path arcPath = new Path();
    
    private Drawable ringNormalDrawable = null;
    private Drawable ringActiveDrawable = null;
    private Drawable backgroundDrawable = null;
    private Drawable selectedRingDrawable = null;
    private Drawable indicatorNormalDrawable = null;
    private Drawable indicatorPressedDrawable = null;
    private CircleBarRotatingListener rotatingListener = null;
    
    /**
     * Canvas angles grow clockwise because y points down. With the defaults, the arc runs from
     * 130° through 290° to 60°, which leaves a 70° gap at the bottom.
     */
    private int startAngle = 130;
    private int maxSweepAngle = 290;
    private float sweepAngle = 290;            // Sum of the angles of the arcs constitutes
    // the progress value
    public float currentAngle = 0f;
    /**
     * While set, these flags exclude quadrants from the touch mapping. Here they are only cleared,
     * on ACTION_UP and ACTION_CANCEL.
     */
    private boolean quadrantLocked = false;
    private boolean secondaryLocked = false;
    
    
    /* Constructor method 1 */
    public CircleBar(Context context) {
        this(context, null);
    }
    
    
    /* Constructor method 2 */
    public CircleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Build.VERSION.SDK is a string. A software layer keeps the canvas.clipPath call in onDraw
        // working where hardware rendering does not support it.
        if (Integer.parseInt(Build.VERSION.SDK) > Build.VERSION_CODES.HONEYCOMB_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
    
    
    /* Compute the distance between touch point and the center */
    private float distanceFromCenter(float posX, float posY) {
        return (float) Math.sqrt(Math.pow(posX - centerX, 2) + Math.pow(posY - centerY, 2));
    }
    
    
    /* Compute the angle of the triangle formed by the touch point, */
    /* center point, and the point on the x-axis which has the same */
    /* x-coordinate as the touch point.                             */
    private float referenceAngle(float posX, float posY) {
        // Gives 0..90°, the angle between the touch ray and the horizontal axis, whatever the
        // quadrant.
        return (float) Math.toDegrees(Math.asin(Math.abs(posY - centerY)
                                                / distanceFromCenter(posX, posY)));
    }
    
    
    /* Compute the coordinates, relative to the center, of the point */
    /* on the circle at the given angle.                             */
    private PointF pointOnCircle(double angle) {
        float circleX = (float) (radius * Math.cos(Math.toRadians(angle)));
        float circleY = (float) (radius * Math.sin(Math.toRadians(angle)));
        return new PointF(circleX, circleY);
    }
    
    
    /* Override the onDraw method from the View class */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // All bounds are centered on the origin, so drawing is done relative to the view's center.
        canvas.translate(centerX, centerY);
        
        if (null != ringNormalDrawable && !bounds.isEmpty()) {
            canvas.save();
            ringNormalDrawable.setBounds(bounds);
            ringNormalDrawable.draw(canvas);
            canvas.save();
        }
        
        if (null != ringActiveDrawable && !bounds.isEmpty()) {
            ringActiveDrawable.setBounds(bounds);
            
            canvas.save();
            
            // The arc plus lines through the center bound the swept region. Clipping to it shows
            // only that part of the active ring, e.g. start 130 and sweep 145 end at 275°.
            arcPath.reset();
            arcPath.addArc(arcBounds, startAngle, sweepAngle);
            arcPath.moveTo(0, 0);
            
            PointF start = pointOnCircle(startAngle);
            arcPath.lineTo(start.x, start.y);
            
            PointF end = pointOnCircle(startAngle + sweepAngle);
            arcPath.lineTo(end.x, end.y);
            
            arcPath.close();
            
            canvas.clipPath(arcPath);
            
            ringActiveDrawable.setBounds(bounds);
            ringActiveDrawable.draw(canvas);
            canvas.restore();
            
        }
        
        
        if (null != backgroundDrawable && !ringBounds.isEmpty()) {
            canvas.save();
            
            backgroundDrawable.setBounds(ringBounds);
            backgroundDrawable.draw(canvas);
            
            canvas.restore();
        }
        
        if (null != indicatorNormalDrawable && !ringBounds.isEmpty()) {
            canvas.save();
            indicatorNormalDrawable.setBounds(ringBounds);
            // The rotation follows sweepAngle, so the indicator turns with progress. The pressed
            // indicator uses the same offset so the two line up.
            canvas.rotate(sweepAngle - 8);
            indicatorNormalDrawable.draw(canvas);
            canvas.restore();
        }
        
        // Pressed-state drawables are drawn last, over the normal ones, only during a drag.
        if (dragging) {
            if (null != selectedRingDrawable && !ringBounds.isEmpty()) {
                canvas.save();
                selectedRingDrawable.setBounds(ringBounds);
                selectedRingDrawable.draw(canvas);
                canvas.restore();
            }
            
            if (null != indicatorPressedDrawable && !ringBounds.isEmpty()) {
                canvas.save();
                indicatorPressedDrawable.setBounds(ringBounds);
                canvas.rotate(sweepAngle - 8);
                indicatorPressedDrawable.draw(canvas);
                canvas.restore();
            }
            
        }
    }
    
    
    /* Override the onMeasure method from the View class */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = getDefaultSize(getSuggestedMinimumWidth(),
                                           widthMeasureSpec);
        int measuredHeight = getDefaultSize(getSuggestedMinimumHeight(),
                                            heightMeasureSpec);
        // The smaller side sets the circle size. For example, 300x200 gives radius 100, center
        // (150,100) and ringBounds -90..90.
        int diameter = Math.min(measuredWidth, measuredHeight);
        
        setMeasuredDimension(measuredWidth, measuredHeight);
        
        radius = diameter / 2;
        centerX = measuredWidth / 2;
        centerY = measuredHeight / 2;
        
        bounds.set(-radius, -radius, radius, radius);
        arcBounds.set(bounds);
        ringBounds.set(-radius + ringInset, -radius + ringInset,
                       radius - ringInset, radius - ringInset);
    }
    
    
    /* Override the onTouchEvent method from the View class */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float posX = event.getX();
        float posY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:   // Event triggered when the user touches the bar
                // Only touches inside the inner edge (radius - ringInset) start a drag.
                if (distanceFromCenter(posX, posY) < radius - ringInset) {
                    dragging = true;
                    if (null != rotatingListener) {
                        rotatingListener.onRotationStarted(sweepAngle / maxSweepAngle);
                    }
                }
                break;
                
            case MotionEvent.ACTION_MOVE:   // Event triggered when the user drags on the bar
                if (dragging) {
                    // Leaving the inner circle ends the drag. A point exactly on radius -
                    // ringInset keeps dragging but changes nothing.
                    if (distanceFromCenter(posX, posY) > radius - ringInset) {
                        dragging = false;
                    } else if (distanceFromCenter(posX, posY) < radius - ringInset) {
                        dragging = true;			// Mark the bar as in "dragging" mode
                        
                        // Each quadrant maps the screen angle to an offset from startAngle.
                        // Top-right: 360 - ref; top-left: 180 + ref; bottom-right: ref + 360 to
                        // pass the wrap; bottom-left: 180 - ref. For example, bottom-right with
                        // ref 30 gives 30 + 230 = 260. Points exactly on an axis match no branch
                        // and keep the previous currentAngle.
                        if (posX > centerX && posY < centerY && !quadrantLocked) {
                            currentAngle = 360 - startAngle - referenceAngle(posX, posY);
                        } else if (posX < centerX && posY < centerY
                                   && !quadrantLocked && !secondaryLocked) {
                            currentAngle = referenceAngle(posX, posY) + (180 - startAngle);
                        } else if (posX > centerX && posY > centerY
                                   && !quadrantLocked && !secondaryLocked) {
                            currentAngle = referenceAngle(posX, posY) + (360 - startAngle);
                        } else if (posX < centerX && posY > centerY && !secondaryLocked) {
                            // With startAngle 130 this gives 50 - ref. For example, ref 60 gives
                            // -10, which is clamped to 0 below.
                            currentAngle = 180 - startAngle - referenceAngle(posX, posY);
                        }
                        
                        
                        // The clamp keeps the sweep inside the drawable arc whatever the raw
                        // angle.
                        sweepAngle = currentAngle;
                        if (sweepAngle > maxSweepAngle) {
                            sweepAngle = maxSweepAngle;
                        }
                        if (sweepAngle < 0f) {
                            sweepAngle = 0f;
                            
                        }
                        
                        if (null != rotatingListener) {
                            rotatingListener.onRotationChanged(sweepAngle / maxSweepAngle);
                        }
                    }
                    
                    // Redraws even when the drag just ended, so the pressed drawables disappear.
                    invalidate();
                }
                break;
                
            case MotionEvent.ACTION_CANCEL:   // A parent took the gesture over: ends it as a lift does
            case MotionEvent.ACTION_UP:   // Event triggered when the user lifted his finger
                quadrantLocked = false;
                secondaryLocked = false;
                dragging = false;
                if (null != rotatingListener) {
                    // Fires on every ACTION_UP or ACTION_CANCEL, even if no drag started.
                    rotatingListener.onRotationEnded(sweepAngle / maxSweepAngle);
                }
                invalidate();
                break;
        }
        // Consuming every event keeps the later MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }
    
    
    /**
     * The current sweepAngle is not rescaled, so it can exceed a smaller new max until the next
     * move or setProgressValue. Zero makes the listener fractions divide by zero.
     */
    public void setMaxSweepAngle(int angle) {
        maxSweepAngle = angle;
        invalidate();
    }
    
    
    /* Setup the listener when angle changes */
    public void setOnCircleBarRotatingListener(CircleBarRotatingListener listener) {
        this.rotatingListener = listener;
    }
    
    
    /* Set the drawable for the background ring from a resource id */
    public void setProgressBackgroundResId(int resourceId) {
        backgroundDrawable = getResources().getDrawable(resourceId);
        invalidate();
    }
    
    
    /* Set the drawable for the percentage bar from a resource id */
    public void setProgressRingActiveResId(int resourceId) {
        ringActiveDrawable = getResources().getDrawable(resourceId);
        invalidate();
    }
    
    
    /* Set the drawable for the rest bar from a resource id */
    public void setProgressRingNormalResId(int resourceId) {
        ringNormalDrawable = getResources().getDrawable(resourceId);
        invalidate();
    }
    
    
    /* Apply a new percentage of progress to the percentage bar */
    public void setProgressValue(float newVal) {
        // Clamps to [0,1] and then scales. For example, 0.5 with max 290 gives 145. NaN fails the
        // first test and becomes 1. No listener is called.
        sweepAngle = newVal <= 1f ? newVal : 1f;
        sweepAngle = sweepAngle >= 0f ? sweepAngle : 0f;
        sweepAngle *= maxSweepAngle;
        invalidate();
    }
    
    
    /* Set the drawable for the indicator from a resource id */
    public void setSelectedNormalIndResId(int resourceId) {
        indicatorNormalDrawable = getResources().getDrawable(resourceId);
        invalidate();
    }
    
    
    /* Set the drawable for the pressed indicator from a resource id */
    public void setSelectedPressedIndResId(int resourceId) {
        indicatorPressedDrawable = getResources().getDrawable(resourceId);
        invalidate();
    }
    
    
    /**
     * Touch mapping reads startAngle too, so drawing and input both follow it.
     */
    public void setStartAngle(int angle) {
        startAngle = angle;
        invalidate();
    }
    
    
}
