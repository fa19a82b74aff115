/*
 * Collects int resource identifiers as named constants so other code can refer to them by name. As
 * static final ints they are copied into the code that reads them at compile time, so a changed
 * value only reaches that code once it is recompiled. The values run without gaps from 2131230817
 * to 2131230835, then jump to 2131230858 and 2131230859.
 */
package int_.int_.package_.package_.resources;

public final class ResourceIds {
    public static final int common_full_open_on_phone = 2131230817;
    public static final int common_google_signin_btn_icon_dark = 2131230818;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230819;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230820;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230821;
    public static final int common_google_signin_btn_icon_disabled = 2131230822;
    public static final int common_google_signin_btn_icon_light = 2131230823;
    public static final int common_google_signin_btn_icon_light_focused = 2131230824;
    public static final int common_google_signin_btn_icon_light_normal = 2131230825;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230826;
    public static final int common_google_signin_btn_text_dark = 2131230827;
    public static final int common_google_signin_btn_text_dark_focused = 2131230828;
    public static final int common_google_signin_btn_text_dark_normal = 2131230829;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230830;
    public static final int common_google_signin_btn_text_disabled = 2131230831;
    public static final int common_google_signin_btn_text_light = 2131230832;
    public static final int common_google_signin_btn_text_light_focused = 2131230833;
    public static final int common_google_signin_btn_text_light_normal = 2131230834;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230835;
    /**
     * These two are not adjacent to the entries above, so they cannot be reached by adding an
     * offset to any of them.
     */
    public static final int googleg_disabled_color_18 = 2131230858;
    public static final int googleg_standard_color_18 = 2131230859;
}
