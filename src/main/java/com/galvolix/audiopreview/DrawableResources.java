/*
 * Holds integer identifiers for drawable resources, one public static final int per name, for code
 * that refers to drawables by number. Most fields get their value from a literal, which makes them
 * compile-time constants that the Java compiler copies into any class that reads them. Two fields
 * are instead blank finals set in the static block at the end, so other classes read them at run
 * time, and that read initialises this class. The class has no methods and no mutable state.
 * Values rise in declaration order, with gaps, and no two fields share a value.
 */
package com.galvolix.audiopreview;

/**
 * Identifiers of the drawable resources.
 */
public final class DrawableResources {

  /**
   * The lowest value in the class is 2131230726, and every later field holds a larger one, up to
   * 2131230919 at the end. A new field should take a value no other field here uses, or two
   * drawables would become indistinguishable by identifier.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

  public static final int abc_action_bar_item_background_material = 2131230727;

  public static final int abc_btn_borderless_material = 2131230728;

  public static final int abc_btn_check_material = 2131230729;

  /**
   * This field and the next hold neighbouring values, 2131230730 and 2131230731, like most
   * adjacent pairs in this unbroken opening run.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

  public static final int abc_btn_colored_material = 2131230732;

  public static final int abc_btn_default_mtrl_shape = 2131230733;

  public static final int abc_btn_radio_material = 2131230734;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

  public static final int abc_cab_background_internal_bg = 2131230739;

  public static final int abc_cab_background_top_material = 2131230740;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

  public static final int abc_control_background_material = 2131230742;

  public static final int abc_dialog_material_background = 2131230743;

  public static final int abc_edit_text_material = 2131230744;

  public static final int abc_ic_ab_back_material = 2131230745;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

  public static final int abc_ic_clear_material = 2131230747;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

  public static final int abc_ic_go_search_api_material = 2131230749;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

  public static final int abc_ic_menu_overflow_material = 2131230752;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

  public static final int abc_ic_search_api_material = 2131230756;

  public static final int abc_ic_star_black_16dp = 2131230757;

  public static final int abc_ic_star_black_36dp = 2131230758;

  public static final int abc_ic_star_black_48dp = 2131230759;

  public static final int abc_ic_star_half_black_16dp = 2131230760;

  public static final int abc_ic_star_half_black_36dp = 2131230761;

  public static final int abc_ic_star_half_black_48dp = 2131230762;

  public static final int abc_ic_voice_search_api_material = 2131230763;

  public static final int abc_item_background_holo_dark = 2131230764;

  public static final int abc_item_background_holo_light = 2131230765;

  public static final int abc_list_divider_material = 2131230766;

  public static final int abc_list_divider_mtrl_alpha = 2131230767;

  public static final int abc_list_focused_holo = 2131230768;

  public static final int abc_list_longpressed_holo = 2131230769;

  public static final int abc_list_pressed_holo_dark = 2131230770;

  public static final int abc_list_pressed_holo_light = 2131230771;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

  public static final int abc_list_selector_background_transition_holo_light = 2131230773;

  public static final int abc_list_selector_disabled_holo_dark = 2131230774;

  public static final int abc_list_selector_disabled_holo_light = 2131230775;

  public static final int abc_list_selector_holo_dark = 2131230776;

  public static final int abc_list_selector_holo_light = 2131230777;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

  public static final int abc_popup_background_mtrl_mult = 2131230779;

  public static final int abc_ratingbar_indicator_material = 2131230780;

  public static final int abc_ratingbar_material = 2131230781;

  public static final int abc_ratingbar_small_material = 2131230782;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

  public static final int abc_seekbar_thumb_material = 2131230788;

  public static final int abc_seekbar_tick_mark_material = 2131230789;

  public static final int abc_seekbar_track_material = 2131230790;

  public static final int abc_spinner_mtrl_am_alpha = 2131230791;

  public static final int abc_spinner_textfield_background_material = 2131230792;

  public static final int abc_switch_thumb_material = 2131230793;

  public static final int abc_switch_track_mtrl_alpha = 2131230794;

  public static final int abc_tab_indicator_material = 2131230795;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

  public static final int abc_text_cursor_material = 2131230797;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

  public static final int abc_textfield_default_mtrl_alpha = 2131230805;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

  public static final int abc_textfield_search_material = 2131230808;

  /**
   * Closes the first unbroken run: the 84 fields from abc_ab_share_pack_mtrl_alpha up to here hold
   * every value from 2131230726 through 2131230809, one each.
   */
  public static final int abc_vector_test = 2131230809;

  /**
   * Blank final with no initializer. Java requires it to be assigned exactly once before class
   * initialisation completes, which the static block below does. Because it is not a constant
   * variable, it cannot serve as a switch case label or an annotation value.
   */
  public static final int audpreview_ic_pause;

  /**
   * Blank final like audpreview_ic_pause, assigned right after it in the static block. Any code
   * that runs before that assignment, during this class's own initialisation, would see 0.
   */
  public static final int audpreview_ic_play;

  /**
   * The sequence resumes at 2131230813, just above the two values the static block assigns
   * (2131230811 and 2131230812). No field here uses 2131230810.
   */
  public static final int audpreview_play_seek_thumb = 2131230813;

  public static final int avd_hide_password = 2131230814;

  public static final int avd_show_password = 2131230815;

  /**
   * Skips from 2131230815 to 2131230817, so 2131230816 belongs to no field here.
   */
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
   * Also skips one value: the previous field holds 2131230835 and this one holds 2131230837.
   */
  public static final int current_symbol = 2131230837;

  public static final int design_bottom_navigation_item_background = 2131230838;

  public static final int design_fab_background = 2131230839;

  public static final int design_ic_visibility = 2131230840;

  public static final int design_ic_visibility_off = 2131230841;

  public static final int design_password_eye = 2131230842;

  public static final int design_snackbar_background = 2131230843;

  /**
   * Jumps from 2131230843 to 2131230850. Six values in between are not held by any field in this
   * class.
   */
  public static final int fmc_circle_done_white = 2131230850;

  public static final int fmc_custom_progress_bar_notif = 2131230851;

  public static final int fmc_ic_done_white = 2131230852;

  public static final int fmc_multi_convert_screen_bg = 2131230853;

  public static final int fmc_multi_progress_drawable = 2131230854;

  public static final int fmc_multi_result_screen_bg = 2131230855;

  public static final int fmc_single_result_play_bg = 2131230856;

  public static final int fmc_single_result_share_bg = 2131230857;

  public static final int googleg_disabled_color_18 = 2131230858;

  /**
   * The initializer spans two source lines but is still a single int literal, so this stays a
   * compile-time constant like its neighbours.
   */
  public static final int googleg_standard_color_18 =
      2131230859;

  /**
   * Jumps from 2131230859 to 2131230865. The next field then skips 2131230866.
   */
  public static final int ic_chooser = 2131230865;

  public static final int ic_file = 2131230867;

  public static final int ic_folder = 2131230868;

  /**
   * The three wrapped declarations here hold consecutive values, 2131230869 through 2131230871.
   */
  public static final int ic_mtrl_chip_checked_black =
      2131230869;

  public static final int ic_mtrl_chip_checked_circle =
      2131230870;

  public static final int ic_mtrl_chip_close_circle =
      2131230871;

  /**
   * Holds 2131230873, leaving 2131230872 unused. The following group restarts at 2131230880.
   */
  public static final int ic_provider = 2131230873;

  public static final int mp_audio_icon = 2131230880;

  public static final int mp_ic_pause = 2131230881;

  public static final int mp_ic_placeholder = 2131230882;

  public static final int mp_ic_play = 2131230883;

  public static final int mp_play_melody = 2131230884;

  /**
   * Jumps from 2131230884 to 2131230900. The fields from here to the end of the class then run
   * without gaps.
   */
  public static final int mtrl_snackbar_background = 2131230900;

  public static final int mtrl_tabs_default_indicator = 2131230901;

  public static final int navigation_empty_icon = 2131230902;

  public static final int notification_action_background = 2131230903;

  public static final int notification_bg = 2131230904;

  public static final int notification_bg_low = 2131230905;

  public static final int notification_bg_low_normal = 2131230906;

  public static final int notification_bg_low_pressed = 2131230907;

  public static final int notification_bg_normal = 2131230908;

  public static final int notification_bg_normal_pressed = 2131230909;

  public static final int notification_icon_background = 2131230910;

  public static final int notification_template_icon_bg = 2131230911;

  public static final int notification_template_icon_low_bg = 2131230912;

  public static final int notification_tile_bg = 2131230913;

  public static final int notify_panel_notification_icon_bg = 2131230914;

  public static final int tooltip_frame_dark = 2131230915;

  public static final int tooltip_frame_light = 2131230916;

  public static final int vp_ic_arrow_back = 2131230917;

  public static final int vp_ic_play = 2131230918;

  /**
   * Highest value in the class, 2131230919, which is the top of the range every field here falls
   * within.
   */
  public static final int vp_ic_video_pause = 2131230919;

  static {
    // A static initializer runs once, when the class is first actively used, and in textual order
    // with other static initializers. Reading any literal-initialised field from another class
    // does not trigger it, but reading either of these two does.
    audpreview_ic_pause = 2131230811;
    // Assigned second so that, as in the field list, the value for audpreview_ic_play sits one
    // above the value for audpreview_ic_pause.
    audpreview_ic_play = 2131230812;
  }
}
