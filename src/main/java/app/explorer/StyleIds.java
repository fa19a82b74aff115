/*
 * Re-exports the app's theme id under the folder picker's package.
 */
package app.explorer;

import com.lannoza.mp3audiogainandequalizer.R;

/** Identifier of the folder picker's theme. */
public final class StyleIds {

    public static final int DsdTheme = R.style.DsdTheme;
}
