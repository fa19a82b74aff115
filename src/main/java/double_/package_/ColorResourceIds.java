/*
 * Gives each color entry name a fixed int identifier and has nothing to call. Each member is a
 * public static final int set from a literal, so it is a compile-time constant that Java copies
 * into every class that reads it. A changed value therefore reaches those readers only after they
 * are recompiled, and the names can serve directly as switch case labels. The class is final and
 * declares no methods and no mutable state.
 */
package double_.package_;

public final class ColorResourceIds {
    /**
     * Values start at 2131099648 and rise by exactly one per constant through
     * accent_material_light at 2131099673, so the first 26 names form one contiguous block.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;

    public static final int abc_background_cache_hint_selector_material_light = 2131099649;

    public static final int abc_btn_colored_borderless_text_material = 2131099650;

    public static final int abc_btn_colored_text_material = 2131099651;

    public static final int abc_color_highlight_material = 2131099652;

    /**
     * Most names come in _dark and _light pairs whose values differ by one, and the dark member
     * always takes the lower value because "dark" sorts before "light".
     */
    public static final int abc_hint_foreground_material_dark = 2131099653;

    public static final int abc_hint_foreground_material_light = 2131099654;

    public static final int abc_input_method_navigation_guard = 2131099655;

    public static final int abc_primary_text_disable_only_material_dark = 2131099656;

    public static final int abc_primary_text_disable_only_material_light = 2131099657;

    public static final int abc_primary_text_material_dark = 2131099658;

    public static final int abc_primary_text_material_light = 2131099659;

    public static final int abc_search_url_text = 2131099660;

    public static final int abc_search_url_text_normal = 2131099661;

    public static final int abc_search_url_text_pressed = 2131099662;

    public static final int abc_search_url_text_selected = 2131099663;

    public static final int abc_secondary_text_material_dark = 2131099664;

    public static final int abc_secondary_text_material_light = 2131099665;

    public static final int abc_tint_btn_checkable = 2131099666;

    public static final int abc_tint_default = 2131099667;

    public static final int abc_tint_edittext = 2131099668;

    public static final int abc_tint_seek_thumb = 2131099669;

    public static final int abc_tint_spinner = 2131099670;

    public static final int abc_tint_switch_track = 2131099671;

    public static final int accent_material_dark = 2131099672;

    public static final int accent_material_light = 2131099673;

    /**
     * The sequence jumps from 2131099673 to 2131099688, so 14 values are skipped; no identifier
     * can be computed by adding an offset to an earlier one, and each must be referenced by its
     * own name.
     */
    public static final int background_floating_material_dark = 2131099688;

    public static final int background_floating_material_light = 2131099689;

    public static final int background_material_dark = 2131099690;

    public static final int background_material_light = 2131099691;

    public static final int bright_foreground_disabled_material_dark = 2131099692;

    public static final int bright_foreground_disabled_material_light = 2131099693;

    public static final int bright_foreground_inverse_material_dark = 2131099694;

    public static final int bright_foreground_inverse_material_light = 2131099695;

    public static final int bright_foreground_material_dark = 2131099696;

    public static final int bright_foreground_material_light = 2131099697;

    /**
     * Another gap: bright_foreground_material_light is 2131099697 and this is 2131099702, so four
     * values in between are skipped.
     */
    public static final int button_material_dark = 2131099702;

    public static final int button_material_light = 2131099703;

    /**
     * The step from 2131099703 to 2131099737 is 34, yet the values still only ever increase down
     * the file.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099737;

    public static final int dim_foreground_disabled_material_light = 2131099738;

    public static final int dim_foreground_material_dark = 2131099739;

    public static final int dim_foreground_material_light = 2131099740;

    public static final int error_color_material_dark = 2131099757;

    public static final int error_color_material_light = 2131099758;

    /**
     * Values jump by 55 here, from error_color_material_light at 2131099758 to 2131099813.
     */
    public static final int foreground_material_dark = 2131099813;

    public static final int foreground_material_light = 2131099814;

    public static final int highlighted_text_material_dark = 2131099829;

    public static final int highlighted_text_material_light = 2131099830;

    /**
     * The step is two rather than one (2131099830 to 2131099832), so 2131099831 is skipped.
     */
    public static final int material_blue_grey_800 = 2131099832;

    public static final int material_blue_grey_900 = 2131099833;

    public static final int material_blue_grey_950 = 2131099834;

    public static final int material_deep_teal_200 = 2131099835;

    public static final int material_deep_teal_500 = 2131099836;

    public static final int material_grey_100 = 2131099837;

    public static final int material_grey_300 = 2131099838;

    /**
     * Values follow alphabetical name order, not numeric shade order, so material_grey_50 gets
     * 2131099839, after material_grey_300 at 2131099838 and before material_grey_600 at
     * 2131099840.
     */
    public static final int material_grey_50 = 2131099839;

    public static final int material_grey_600 = 2131099840;

    public static final int material_grey_800 = 2131099841;

    public static final int material_grey_850 = 2131099842;

    public static final int material_grey_900 = 2131099843;

    /**
     * This is the widest gap in the class, from material_grey_900 at 2131099843 to 2131099907, a
     * difference of 64.
     */
    public static final int notification_action_color_filter = 2131099907;

    public static final int notification_icon_bg_color = 2131099908;

    /**
     * 2131099909 is skipped just before this constant; from here through tooltip_background_light
     * the values rise by exactly one, ending at 2131099931 after 22 constants.
     */
    public static final int primary_dark_material_dark = 2131099910;

    public static final int primary_dark_material_light = 2131099911;

    public static final int primary_material_dark = 2131099912;

    public static final int primary_material_light = 2131099913;

    public static final int primary_text_default_material_dark = 2131099914;

    public static final int primary_text_default_material_light = 2131099915;

    public static final int primary_text_disabled_material_dark = 2131099916;

    public static final int primary_text_disabled_material_light = 2131099917;

    public static final int ripple_material_dark = 2131099918;

    public static final int ripple_material_light = 2131099919;

    public static final int secondary_text_default_material_dark = 2131099920;

    public static final int secondary_text_default_material_light = 2131099921;

    public static final int secondary_text_disabled_material_dark = 2131099922;

    public static final int secondary_text_disabled_material_light = 2131099923;

    public static final int switch_thumb_disabled_material_dark = 2131099924;

    public static final int switch_thumb_disabled_material_light = 2131099925;

    public static final int switch_thumb_material_dark = 2131099926;

    public static final int switch_thumb_material_light = 2131099927;

    public static final int switch_thumb_normal_material_dark = 2131099928;

    public static final int switch_thumb_normal_material_light = 2131099929;

    public static final int tooltip_background_dark = 2131099930;

    public static final int tooltip_background_light = 2131099931;
}
