/*
 * Holds one handle's value as a percent and as a pixel x position, plus a fixed index; the range
 * bar keeps the two values in step.
 */
package com.galvolix.audiopreview.rangeseekbar;

import java.util.List;
import java.util.Vector;

public class Thumb {
    private float percent;
    private float position;

    private int index;

    /**
     * Private, so thumbs only come from createThumbs.
     */
    private Thumb() {
        percent = 0;
        position = 0;
    }

    /**
     * Builds two thumbs, index 0 then 1, matching the bar's use of get(0) as min and get(1) as
     * max.
     */
    public static List<Thumb> createThumbs() {
        List<Thumb> thumbs = new Vector<>();

        for (int i = 0 ; i < 2 ; i++) {
            Thumb thumb = new Thumb();
            thumb.setIndex(i);

            thumbs.add(thumb);
        }

        return thumbs;
    }

    private void setIndex(int index) {
        this.index = index;
    }

    public float getPosition() {
        return position;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public float getPercent() {
        return percent;
    }

    public int getIndex() {
        return index;
    }

    public void setPosition(float position) {
        this.position = position;
    }
}
