/*
 * Re-exports the media picker's colour ids from the app's R class: the primary colours and their
 * dark variants for the normal bar and for action mode, the accent, and the play icon filter.
 */
package app.res;

import com.lannoza.mp3audiogainandequalizer.R;

public final class ColorIds {
    public static final int mpick_colorPrimary = R.color.mpick_colorPrimary;
    public static final int mpick_colorPrimaryDark = R.color.mpick_colorPrimaryDark;
    public static final int mpick_actionModeColorPrimary = R.color.mpick_actionModeColorPrimary;
    public static final int mpick_actionModeColorPrimaryDark = R.color.mpick_actionModeColorPrimaryDark;
    public static final int mpick_colorAccent = R.color.mpick_colorAccent;
    public static final int mpick_ic_play_color_filter = R.color.mpick_ic_play_color_filter;
}
