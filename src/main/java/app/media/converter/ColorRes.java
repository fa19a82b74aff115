/*
 * Re-exports the converter's two text colour ids from its R class as plain ints.
 */
package app.media.converter;

/** Colours of the converter screens. */
public final class ColorRes {

    public static final int fmc_multi_pending_processing_txt_color = R.color.fmc_multi_pending_processing_txt_color;
    public static final int fmc_multi_processing_process_failed_txt_color = R.color.fmc_multi_processing_process_failed_txt_color;
}
