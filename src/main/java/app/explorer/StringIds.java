/*
 * Holds string resource identifiers as compile-time int constants. FolderPickerDialog passes the
 * dsd_ entries to getString and to the alert builder, so the shown text comes from the app's
 * resources and each value must match the generated resource table.
 */
package app.explorer;

/**
 * Has only static constants. An id with no matching resource makes getString throw
 * Resources.NotFoundException, and an id that matches a different resource shows the wrong text.
 */
public final class StringIds {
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
    public static final int appbar_scrolling_view_behavior = 2131820586;
    public static final int bottom_sheet_behavior = 2131820592;
    public static final int character_counter_content_description = 2131820594;
    public static final int character_counter_pattern = 2131820595;
    /**
     * Label of the create-folder alert's positive button, passed as an id straight to
     * setPositiveButton.
     */
    public static final int dsd_create = 2131820618;
    /**
     * Title of the create-folder alert, resolved with getString before it is set.
     */
    public static final int dsd_folder_name = 2131820619;
    /**
     * Toast text when mkdirs returns false, which includes a name already taken by a file or a
     * hidden folder.
     */
    public static final int dsd_folder_not_created = 2131820620;
    /**
     * Toast text when the typed name contains one of the characters that isValidFolderName
     * rejects.
     */
    public static final int dsd_invalid_folder_name = 2131820621;
    public static final int dsd_no_files = 2131820622;
    public static final int dsd_select_folder = 2131820623;
    public static final int dsd_title = 2131820624;
    public static final int fab_transformation_scrim_behavior = 2131820629;
    public static final int fab_transformation_sheet_behavior = 2131820630;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820665;
    public static final int mtrl_chip_close_icon_content_description = 2131820722;
    public static final int password_toggle_content_description = 2131820727;
    public static final int path_password_eye = 2131820728;
    public static final int path_password_eye_mask_strike_through = 2131820729;
    public static final int path_password_eye_mask_visible = 2131820730;
    public static final int path_password_strike_through = 2131820731;
    public static final int search_menu_title = 2131820743;
    public static final int status_bar_notification_info_overflow = 2131820757;
}
