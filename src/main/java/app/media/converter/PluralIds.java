/*
 * Re-exports plural ids. Pass each one to getQuantityString with the count that picks the form.
 */
package app.media.converter;

/** Plural texts of the results screen. */
public final class PluralIds {

    public static final int fmc_results_cancel = R.plurals.fmc_results_cancel;
    public static final int fmc_results_fail = R.plurals.fmc_results_fail;
    public static final int fmc_results_success = R.plurals.fmc_results_success;
}
