/*
 * Republishes the player dialog's view ids from the application module's generated R class as
 * constants in this package.
 */
package com.galvolix.musicplayerdialog;

import com.lannoza.mp3audiogainandequalizer.R;

/**
 * View ids in the player dialog's layout.
 */
public final class LayoutIds {
    public static final int album_art = R.id.album_art;
    public static final int title = R.id.title;
    public static final int artist = R.id.artist;
    public static final int play = R.id.play;
    public static final int play_icon = R.id.play_icon;
    public static final int seek_bar = R.id.seek_bar;
    public static final int time_progress = R.id.time_progress;
}
