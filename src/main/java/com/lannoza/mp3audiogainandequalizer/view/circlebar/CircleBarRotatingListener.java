/*
 * Callbacks a CircleBar sends as a touch drag starts, moves and ends, each carrying the progress
 * fraction.
 */
package com.lannoza.mp3audiogainandequalizer.view.circlebar;

/**
 * Every callback receives sweepAngle / maxSweepAngle in 0..1.
 */
public interface CircleBarRotatingListener {
    
    public abstract void onRotationChanged(float progress);
    
    public abstract void onRotationEnded(float progress);
    
    public abstract void onRotationStarted(float progress);
    
}
