/*
 * Holds integer identifiers for string resources, one public static final int per name, in the
 * same way the drawable identifiers are held. Literal-initialised fields are compile-time
 * constants. Three fields are blank finals filled in by the static block at the end, so reading
 * them from another class initialises this one. Values rise in declaration order, with gaps, and
 * no two fields share a value. All of them fall between 2131820544 and 2131820764, a range that
 * does not overlap the drawable identifiers, so a string identifier never equals a drawable one.
 */
package com.galvolix.audiopreview;

/** Identifiers of the string resources. */
public final class StringResources {

  /**
   * Lowest string value, 2131820544. It starts an unbroken run of 39 fields that ends at
   * 2131820582 with abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 2131820544;

  public static final int abc_action_bar_up_description = 2131820545;

  public static final int abc_action_menu_overflow_description = 2131820546;

  public static final int abc_action_mode_done = 2131820547;

  public static final int abc_activity_chooser_view_see_all = 2131820548;

  public static final int abc_activitychooserview_choose_application = 2131820549;

  public static final int abc_capital_off = 2131820550;

  public static final int abc_capital_on = 2131820551;

  public static final int abc_font_family_body_1_material = 2131820552;

  public static final int abc_font_family_body_2_material = 2131820553;

  public static final int abc_font_family_button_material = 2131820554;

  public static final int abc_font_family_caption_material = 2131820555;

  public static final int abc_font_family_display_1_material = 2131820556;

  public static final int abc_font_family_display_2_material = 2131820557;

  public static final int abc_font_family_display_3_material = 2131820558;

  public static final int abc_font_family_display_4_material = 2131820559;

  public static final int abc_font_family_headline_material = 2131820560;

  public static final int abc_font_family_menu_material = 2131820561;

  public static final int abc_font_family_subhead_material = 2131820562;

  public static final int abc_font_family_title_material = 2131820563;

  public static final int abc_menu_alt_shortcut_label = 2131820564;

  public static final int abc_menu_ctrl_shortcut_label = 2131820565;

  public static final int abc_menu_delete_shortcut_label = 2131820566;

  public static final int abc_menu_enter_shortcut_label = 2131820567;

  public static final int abc_menu_function_shortcut_label = 2131820568;

  public static final int abc_menu_meta_shortcut_label = 2131820569;

  public static final int abc_menu_shift_shortcut_label = 2131820570;

  public static final int abc_menu_space_shortcut_label = 2131820571;

  public static final int abc_menu_sym_shortcut_label = 2131820572;

  public static final int abc_prepend_shortcut_label = 2131820573;

  public static final int abc_search_hint = 2131820574;

  public static final int abc_searchview_description_clear = 2131820575;

  public static final int abc_searchview_description_query = 2131820576;

  public static final int abc_searchview_description_search = 2131820577;

  public static final int abc_searchview_description_submit = 2131820578;

  public static final int abc_searchview_description_voice = 2131820579;

  public static final int abc_shareactionprovider_share_with = 2131820580;

  public static final int abc_shareactionprovider_share_with_application = 2131820581;

  public static final int abc_toolbar_collapse_description = 2131820582;

  /**
   * The run breaks here: the value jumps from 2131820582 to 2131820586.
   */
  public static final int appbar_scrolling_view_behavior = 2131820586;

  /**
   * Blank final assigned 2131820588 in the static block. That slots it into the ascending order
   * between appbar_scrolling_view_behavior and bottom_sheet_behavior, with 2131820587 held by no
   * field.
   */
  public static final int audpreview_preview;

  /**
   * Blank final assigned 2131820589 in the static block. Until then its value reads as 0.
   */
  public static final int audpreview_preview_hint;

  /**
   * Blank final assigned 2131820590, the last of the three static-block values. The next field
   * skips 2131820591.
   */
  public static final int audpreview_unable_play_audio;

  /**
   * Back to literal-initialised constants, at 2131820592.
   */
  public static final int bottom_sheet_behavior = 2131820592;

  /**
   * The wrapped initializer is still one int literal, so the field stays a compile-time constant.
   * 2131820593 is skipped before it.
   */
  public static final int character_counter_content_description =
      2131820594;

  public static final int character_counter_pattern = 2131820595;

  public static final int choose_file = 2131820596;

  /**
   * This group of wrapped declarations holds the consecutive values 2131820597 through 2131820611
   * without a gap.
   */
  public static final int common_google_play_services_enable_button =
      2131820597;

  public static final int common_google_play_services_enable_text =
      2131820598;

  public static final int common_google_play_services_enable_title =
      2131820599;

  public static final int common_google_play_services_install_button =
      2131820600;

  public static final int common_google_play_services_install_text =
      2131820601;

  public static final int common_google_play_services_install_title =
      2131820602;

  public static final int common_google_play_services_notification_channel_name =
      2131820603;

  public static final int common_google_play_services_notification_ticker =
      2131820604;

  public static final int common_google_play_services_unknown_issue =
      2131820605;

  public static final int common_google_play_services_unsupported_text =
      2131820606;

  public static final int common_google_play_services_update_button =
      2131820607;

  public static final int common_google_play_services_update_text =
      2131820608;

  public static final int common_google_play_services_update_title =
      2131820609;

  public static final int common_google_play_services_updating_text =
      2131820610;

  public static final int common_google_play_services_wear_update_text =
      2131820611;

  public static final int common_open_on_phone = 2131820612;

  public static final int common_signin_button_text = 2131820613;

  public static final int common_signin_button_text_long = 2131820614;

  public static final int drm_error_not_supported = 2131820615;

  public static final int drm_error_unknown = 2131820616;

  public static final int drm_error_unsupported_scheme = 2131820617;

  /**
   * Jumps from 2131820617 to 2131820625, leaving seven values unused in this class.
   */
  public static final int empty_directory = 2131820625;

  public static final int error_selecting_file = 2131820626;

  /**
   * Skips 2131820627 and 2131820628. The next run then continues unbroken to 2131820666.
   */
  public static final int fab_transformation_scrim_behavior = 2131820629;

  public static final int fab_transformation_sheet_behavior = 2131820630;

  public static final int fmc_converting = 2131820631;

  public static final int fmc_getting_file_info = 2131820632;

  public static final int fmc_getting_files_info = 2131820633;

  public static final int fmc_invalid_command = 2131820634;

  public static final int fmc_main_channel_name = 2131820635;

  public static final int fmc_multi_cancel = 2131820636;

  public static final int fmc_multi_cancel_all = 2131820637;

  public static final int fmc_multi_cancel_all_msg = 2131820638;

  public static final int fmc_multi_done = 2131820639;

  public static final int fmc_multi_error_adding_new_processes = 2131820640;

  public static final int fmc_multi_finished = 2131820641;

  public static final int fmc_multi_max_processing_msg = 2131820642;

  public static final int fmc_multi_notif_summary_msg = 2131820643;

  public static final int fmc_multi_notif_ticker_finished = 2131820644;

  public static final int fmc_multi_notif_title_finished = 2131820645;

  public static final int fmc_multi_open = 2131820646;

  public static final int fmc_multi_process_cancelled = 2131820647;

  public static final int fmc_multi_process_failed = 2131820648;

  public static final int fmc_multi_share = 2131820649;

  public static final int fmc_multi_title = 2131820650;

  public static final int fmc_notif_summary_progress = 2131820651;

  public static final int fmc_preparing = 2131820652;

  public static final int fmc_process_finished = 2131820653;

  public static final int fmc_run_in_bg = 2131820654;

  public static final int fmc_secondary_channel_name = 2131820655;

  public static final int fmc_share_using = 2131820656;

  public static final int fmc_single_prcoess_result_play = 2131820657;

  public static final int fmc_single_prcoess_result_share = 2131820658;

  public static final int fmc_single_process_result_close = 2131820659;

  public static final int fmc_single_process_result_process_canceled = 2131820660;

  public static final int fmc_single_process_result_process_completed = 2131820661;

  public static final int fmc_single_process_result_process_failed = 2131820662;

  public static final int fmc_title = 2131820663;

  public static final int fmc_unable_share = 2131820664;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820665;

  public static final int internal_storage = 2131820666;

  /**
   * Jumps from 2131820666 to 2131820670.
   */
  public static final int mp_error_playing_music_message = 2131820670;

  public static final int mp_invalid_uri = 2131820671;

  public static final int mp_open_with = 2131820672;

  public static final int mp_title = 2131820673;

  /**
   * The largest jump among string identifiers, from 2131820673 to 2131820722.
   */
  public static final int mtrl_chip_close_icon_content_description =
      2131820722;

  public static final int password_toggle_content_description = 2131820727;

  public static final int path_password_eye = 2131820728;

  public static final int path_password_eye_mask_strike_through = 2131820729;

  public static final int path_password_eye_mask_visible = 2131820730;

  public static final int path_password_strike_through = 2131820731;

  /**
   * Resumes at 2131820735 after a gap above 2131820731. The following fields step by one up to
   * 2131820741.
   */
  public static final int s1 = 2131820735;

  public static final int s2 = 2131820736;

  public static final int s3 = 2131820737;

  public static final int s4 = 2131820738;

  public static final int s5 = 2131820739;

  public static final int s6 = 2131820740;

  public static final int s7 = 2131820741;

  /**
   * Holds 2131820743, skipping 2131820742.
   */
  public static final int search_menu_title = 2131820743;

  /**
   * Jumps from 2131820743 to 2131820757. The remaining fields are consecutive.
   */
  public static final int status_bar_notification_info_overflow = 2131820757;

  public static final int storage_removed = 2131820758;

  public static final int vp_default_player_title = 2131820759;

  public static final int vp_error_playing_video_message = 2131820760;

  public static final int vp_open_with = 2131820761;

  public static final int vp_press_back_again = 2131820762;

  public static final int vp_title = 2131820763;

  /**
   * Highest string value, 2131820764, the upper end of this class's range.
   */
  public static final int vp_unable_playing_video = 2131820764;

  static {
    // Runs once on first active use of the class. This is the only place these three blank finals
    // receive values, and each must be assigned exactly once.
    audpreview_preview = 2131820588;
    audpreview_preview_hint = 2131820589;
    audpreview_unable_play_audio = 2131820590;
  }
}
