/*
 * Re-exports the app's accent colour id under the folder picker's package.
 */
package app.explorer;

import com.lannoza.mp3audiogainandequalizer.R;

/** Identifier of the folder picker's accent colour (a state list: focused, other). */
public final class ColorIds {

    public static final int dsd_ColorAccent = R.color.dsd_ColorAccent;
}
