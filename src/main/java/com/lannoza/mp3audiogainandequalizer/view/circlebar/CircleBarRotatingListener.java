package com.lannoza.mp3audiogainandequalizer.view.circlebar;

/**
 * Every callback receives sweepAngle / maxSweepAngle in 0..1, whatever the parameter names say.
 */
public interface CircleBarRotatingListener {
    
    public abstract void onRotationChanged(float degree);
    
    public abstract void onRotationEnded(float delta);
    
    public abstract void onRotationStarted(float delta);
    
}
