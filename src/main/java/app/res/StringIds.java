/*
 * Declares only public static final int fields with literal values, so each is a constant variable
 * that the compiler copies into the classes that read it. A changed value therefore reaches a
 * reader only when that reader is recompiled. Values rise strictly in declaration order, which
 * makes every value distinct within the class. The class holds no other state and no methods.
 */
package app.res;

public final class StringIds {
    /**
     * Values range from this entry's 2131820544 up to 2131820764, which is 15662883 below
     * Integer.MAX_VALUE of 2147483647, so all of them fit a positive signed int. The first 39
     * entries, through abc_toolbar_collapse_description, take every value up to 2131820582 with
     * none skipped. For example, abc_capital_off at 2131820550 sits 6 places past this entry.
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
     * 2131820583 to 2131820585 are skipped, and the next entry jumps further to 2131820592, so
     * this entry stands alone.
     */
    public static final int appbar_scrolling_view_behavior = 2131820586;

    /**
     * 2131820587 through 2131820591 precede this entry unused, and 2131820593 is skipped right
     * after it.
     */
    public static final int bottom_sheet_behavior = 2131820592;

    /**
     * From here to drm_error_unsupported_scheme, 24 entries run without gaps from 2131820594 to
     * 2131820617.
     */
    public static final int character_counter_content_description = 2131820594;

    public static final int character_counter_pattern = 2131820595;

    public static final int choose_file = 2131820596;

    public static final int common_google_play_services_enable_button = 2131820597;

    public static final int common_google_play_services_enable_text = 2131820598;

    public static final int common_google_play_services_enable_title = 2131820599;

    public static final int common_google_play_services_install_button = 2131820600;

    public static final int common_google_play_services_install_text = 2131820601;

    public static final int common_google_play_services_install_title = 2131820602;

    public static final int common_google_play_services_notification_channel_name = 2131820603;

    public static final int common_google_play_services_notification_ticker = 2131820604;

    public static final int common_google_play_services_unknown_issue = 2131820605;

    public static final int common_google_play_services_unsupported_text = 2131820606;

    public static final int common_google_play_services_update_button = 2131820607;

    public static final int common_google_play_services_update_text = 2131820608;

    public static final int common_google_play_services_update_title = 2131820609;

    public static final int common_google_play_services_updating_text = 2131820610;

    public static final int common_google_play_services_wear_update_text = 2131820611;

    public static final int common_open_on_phone = 2131820612;

    public static final int common_signin_button_text = 2131820613;

    public static final int common_signin_button_text_long = 2131820614;

    public static final int drm_error_not_supported = 2131820615;

    public static final int drm_error_unknown = 2131820616;

    public static final int drm_error_unsupported_scheme = 2131820617;

    /**
     * Seven values, 2131820618 to 2131820624, are unused between the previous entry and this one.
     */
    public static final int empty_directory = 2131820625;

    public static final int error_selecting_file = 2131820626;

    /**
     * 2131820627 and 2131820628 are skipped before this entry.
     */
    public static final int fab_transformation_scrim_behavior = 2131820629;

    public static final int fab_transformation_sheet_behavior = 2131820630;

    /**
     * This is the widest gap in the class: the 34 values 2131820631 through 2131820664 belong to
     * no field here.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820665;

    public static final int internal_storage = 2131820666;

    /**
     * 2131820667 to 2131820669 are skipped. From here to mtrl_chip_close_icon_content_description,
     * 53 entries run without gaps from 2131820670 to 2131820722.
     */
    public static final int mp_error_playing_music_message = 2131820670;

    public static final int mp_invalid_uri = 2131820671;

    public static final int mp_open_with = 2131820672;

    public static final int mp_title = 2131820673;

    public static final int mpick_audio = 2131820674;

    public static final int mpick_audio_record_hint = 2131820675;

    public static final int mpick_browser_audio = 2131820676;

    public static final int mpick_browser_video = 2131820677;

    public static final int mpick_cancel = 2131820678;

    public static final int mpick_capture_share_title = 2131820679;

    public static final int mpick_capture_video_hint = 2131820680;

    public static final int mpick_change_layout_grid = 2131820681;

    public static final int mpick_change_layout_list = 2131820682;

    public static final int mpick_done = 2131820683;

    /**
     * mpick_duration_asc and mpick_duration_desc currently differ by exactly one (2131820684 and
     * 2131820685), as do the name, size and time _asc/_desc pairs below. Nothing in the class
     * guarantees this spacing, so code that needs the other member of a pair should name it rather
     * than add or subtract 1.
     */
    public static final int mpick_duration_asc = 2131820684;

    public static final int mpick_duration_desc = 2131820685;

    public static final int mpick_file_not_found = 2131820686;

    public static final int mpick_grant = 2131820687;

    public static final int mpick_invalid_audio_type_message = 2131820688;

    public static final int mpick_invalid_path = 2131820689;

    public static final int mpick_multi_select_action_audio_txt = 2131820690;

    public static final int mpick_multi_select_action_video_txt = 2131820691;

    public static final int mpick_multiselect = 2131820692;

    public static final int mpick_multiselect_hint_alert_message = 2131820693;

    public static final int mpick_multiselect_hint_alert_title = 2131820694;

    public static final int mpick_name_asc = 2131820695;

    public static final int mpick_name_desc = 2131820696;

    public static final int mpick_no_audio_files = 2131820697;

    public static final int mpick_no_video_files = 2131820698;

    public static final int mpick_note = 2131820699;

    public static final int mpick_open_browse_hint = 2131820700;

    public static final int mpick_other = 2131820701;

    public static final int mpick_permission_storage_perm_deny = 2131820702;

    public static final int mpick_permission_storage_relational = 2131820703;

    public static final int mpick_pick_file = 2131820704;

    public static final int mpick_record = 2131820705;

    public static final int mpick_request_permission_cancel = 2131820706;

    public static final int mpick_request_permission_grant = 2131820707;

    public static final int mpick_request_permission_settings = 2131820708;

    public static final int mpick_search_hint = 2131820709;

    public static final int mpick_size_asc = 2131820710;

    public static final int mpick_size_desc = 2131820711;

    public static final int mpick_sort = 2131820712;

    public static final int mpick_storage_permission_not_granted = 2131820713;

    public static final int mpick_time_asc = 2131820714;

    public static final int mpick_time_desc = 2131820715;

    public static final int mpick_title = 2131820716;

    public static final int mpick_try_again = 2131820717;

    public static final int mpick_unknown = 2131820718;

    public static final int mpick_videos = 2131820719;

    public static final int mpick_your_audio = 2131820720;

    public static final int mpick_your_video = 2131820721;

    public static final int mtrl_chip_close_icon_content_description = 2131820722;

    /**
     * 2131820723 to 2131820726 are unused here. This entry starts a run of five consecutive values
     * that ends at 2131820731.
     */
    public static final int password_toggle_content_description = 2131820727;

    public static final int path_password_eye = 2131820728;

    public static final int path_password_eye_mask_strike_through = 2131820729;

    public static final int path_password_eye_mask_visible = 2131820730;

    public static final int path_password_strike_through = 2131820731;

    public static final int s1 = 2131820735;

    public static final int s2 = 2131820736;

    public static final int s3 = 2131820737;

    public static final int s4 = 2131820738;

    public static final int s5 = 2131820739;

    public static final int s6 = 2131820740;

    public static final int s7 = 2131820741;

    /**
     * 2131820742 lies between the entry above and this one, and no field holds it. After this
     * entry, 2131820744 to 2131820756 are likewise unused.
     */
    public static final int search_menu_title = 2131820743;

    /**
     * The last eight entries run without gaps from 2131820757 to 2131820764.
     */
    public static final int status_bar_notification_info_overflow = 2131820757;

    public static final int storage_removed = 2131820758;

    public static final int vp_default_player_title = 2131820759;

    public static final int vp_error_playing_video_message = 2131820760;

    public static final int vp_open_with = 2131820761;

    public static final int vp_press_back_again = 2131820762;

    public static final int vp_title = 2131820763;

    /**
     * At 2131820764 this is the largest value and the last entry. A later addition keeps the
     * rising order only if it uses a larger value.
     */
    public static final int vp_unable_playing_video = 2131820764;
}
