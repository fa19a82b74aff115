/*
 * Pass the id to getDimensionPixelSize to get the toolbar height in pixels.
 */
package app.player.res;

import com.lannoza.mp3audiogainandequalizer.R;

/**
 * Dimension resource ids of the video player.
 */
public final class DimenRes {
    public static final int toolbar_height = R.dimen.toolbar_height;
}
