/*
 * Exposes the FsdTheme style id from the application module's R class in this package.
 */
package com.galvolix.savefiledialog;

import com.lannoza.mp3audiogainandequalizer.R;

/** Identifier of the save dialog's theme. */
public final class StyleIds {

    public static final int FsdTheme = R.style.FsdTheme;
}
