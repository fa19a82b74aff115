/*
 * Exposes two string resource ids from the application module's R class as constants in this
 * package.
 */
package com.galvolix.musicplayerdialog;

import com.lannoza.mp3audiogainandequalizer.R;

/**
 * String resource ids of the player dialog.
 */
public final class StringRes {
    public static final int mp_error_playing_music_message = R.string.mp_error_playing_music_message;
    public static final int mp_open_with = R.string.mp_open_with;
}
