/*
 * Re-exports the progress screen's layout id from the converter's R class.
 */
package app.media.converter;

/** Layout of the progress screen. */
public final class LayoutRes {

    public static final int fmc_activity_multi_convert = R.layout.fmc_activity_multi_convert;
}
