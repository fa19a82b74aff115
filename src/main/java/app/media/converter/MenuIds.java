/*
 * Re-exports the converter screens' two menu ids from its R class.
 */
package app.media.converter;

/** Menus of the converter screens. */
public final class MenuIds {

    public static final int fmc_multi_convert_menu = R.menu.fmc_multi_convert_menu;
    public static final int fmc_multi_results_menu = R.menu.fmc_multi_results_menu;
}
