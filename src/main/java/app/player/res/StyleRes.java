/*
 * Re-exports the app's dialog theme id under the player's package.
 */
package app.player.res;

import com.lannoza.mp3audiogainandequalizer.R;

/**
 * Style resource ids of the video player.
 */
public final class StyleRes {
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = R.style.Theme_AppCompat_Light_Dialog_MinWidth;
}
