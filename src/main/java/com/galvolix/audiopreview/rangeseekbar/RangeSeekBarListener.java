/*
 * Callbacks the range bar sends to each added listener for presses, moves and releases of single
 * thumbs and of the whole span, with values as percents.
 */
package com.galvolix.audiopreview.rangeseekbar;

public interface RangeSeekBarListener {
    /**
     * pressedThumb is 2 for a span drag, and 0 or 1 when a thumb drag at maximum width slides the
     * window.
     */
    void onRangeMoved(AudioPreviewRangeSeekBar seekBar, int pressedThumb, float percentMin, float percentMax);

    void onRangeReleased(AudioPreviewRangeSeekBar seekBar, float percentMin, float percentMax);

    void onThumbMoved(AudioPreviewRangeSeekBar seekBar, int index, float percent);

    void onThumbPressed(AudioPreviewRangeSeekBar seekBar, int index, float percent);

    void onThumbReleased(AudioPreviewRangeSeekBar seekBar, int index, float percent);
}
