/*
 * Re-exports the results screen's layout id from the converter's R class.
 */
package app.media.converter;

/** Layout of the results screen. */
public final class ActivityLayouts {

    public static final int activity_convert_results = R.layout.activity_convert_results;
}
