/*
 * Exposes the application module's mp_player_dialog layout id as a constant in this package.
 */
package com.galvolix.musicplayerdialog;

import com.lannoza.mp3audiogainandequalizer.R;

/**
 * Layout resource ids of the player dialog.
 */
public final class LayoutRes {
    public static final int mp_player_dialog = R.layout.mp_player_dialog;
}
