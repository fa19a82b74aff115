/*
 * Re-exports the player screen's and controller's layout ids from the app's R class, for
 * inflation.
 */
package app.player.res;

import com.lannoza.mp3audiogainandequalizer.R;

/**
 * Layout resource ids of the video player.
 */
public final class LayoutIds {
    public static final int vp_video_player = R.layout.vp_video_player;
    public static final int vp_media_controller = R.layout.vp_media_controller;
}
