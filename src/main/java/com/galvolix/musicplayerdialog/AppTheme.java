/*
 * Exposes the application module's MpTheme style id as a constant in this package.
 */
package com.galvolix.musicplayerdialog;

import com.lannoza.mp3audiogainandequalizer.R;

/**
 * Style resource id of the player dialog and its error dialog.
 */
public final class AppTheme {
    public static final int MpTheme = R.style.MpTheme;
}
