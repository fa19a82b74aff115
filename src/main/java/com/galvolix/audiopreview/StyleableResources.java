/*
 * Re-exports the AudioPreview attribute array and its indexes. Pass the array to
 * obtainStyledAttributes, read each attribute from the TypedArray at its index constant, then
 * recycle the TypedArray.
 */
package com.galvolix.audiopreview;

/** The preview's attributes (declare-styleable AudioPreview). */
public final class StyleableResources {

    public static final int[] AudioPreview = R.styleable.AudioPreview;
    /**
     * Each index is that attribute's position within the AudioPreview array, not an attribute id.
     */
    public static final int AudioPreview_textColor = R.styleable.AudioPreview_textColor;
    public static final int AudioPreview_playThumbColor = R.styleable.AudioPreview_playThumbColor;
    public static final int AudioPreview_rangeThumbColor = R.styleable.AudioPreview_rangeThumbColor;
    public static final int AudioPreview_playButtonsTint = R.styleable.AudioPreview_playButtonsTint;
    public static final int AudioPreview_spinnerTintColor = R.styleable.AudioPreview_spinnerTintColor;
    public static final int AudioPreview_rangeBorderColor = R.styleable.AudioPreview_rangeBorderColor;
    public static final int AudioPreview_intrackColor = R.styleable.AudioPreview_intrackColor;
    public static final int AudioPreview_outtrackColor = R.styleable.AudioPreview_outtrackColor;
}
