/*
 * Holds view identifiers as int constants. FolderPickerDialog looks up its header, list and
 * buttons by these ids in its layout, and each value must match an id defined in that layout.
 */
package app.explorer;

/**
 * Has only static constants and is looked up by value, so changing a number without changing the
 * resource makes findViewById return null.
 */
public final class ViewIds {
    public static final int action_bar = 2131296263;
    public static final int action_bar_activity_content = 2131296264;
    public static final int action_bar_container = 2131296265;
    public static final int action_bar_root = 2131296266;
    public static final int action_bar_spinner = 2131296267;
    public static final int action_bar_subtitle = 2131296268;
    public static final int action_bar_title = 2131296269;
    public static final int action_container = 2131296270;
    public static final int action_context_bar = 2131296271;
    public static final int action_divider = 2131296272;
    public static final int action_image = 2131296273;
    public static final int action_menu_divider = 2131296274;
    public static final int action_menu_presenter = 2131296275;
    public static final int action_mode_bar = 2131296276;
    public static final int action_mode_bar_stub = 2131296277;
    public static final int action_mode_close_button = 2131296278;
    public static final int action_text = 2131296280;
    public static final int actions = 2131296281;
    public static final int activity_chooser_view_content = 2131296282;
    public static final int add = 2131296283;
    /**
     * ImageView whose click opens the create-folder alert. The typed name is created inside the
     * current folder.
     */
    public static final int add_folder = 2131296284;
    public static final int alertTitle = 2131296297;
    public static final int async = 2131296304;
    public static final int auto = 2131296317;
    /**
     * back, ic_back, folder_name, add_folder, list, cancel and select are bound by
     * FolderPickerDialog.onCreateView. Each must exist in its layout with the type of the field it
     * is assigned to there, or the assignment throws.
     */
    public static final int back = 2131296318;
    public static final int blocking = 2131296323;
    public static final int bottom = 2131296324;
    public static final int buttonPanel = 2131296340;
    /**
     * TextView whose click closes the picker without calling the listener.
     */
    public static final int cancel = 2131296341;
    public static final int center = 2131296346;
    public static final int checkbox = 2131296351;
    public static final int chronometer = 2131296352;
    public static final int container = 2131296357;
    public static final int content = 2131296358;
    public static final int contentPanel = 2131296359;
    public static final int coordinator = 2131296361;
    public static final int custom = 2131296363;
    public static final int customPanel = 2131296364;
    public static final int decor_content_parent = 2131296366;
    public static final int default_activity_button = 2131296367;
    public static final int design_bottom_sheet = 2131296368;
    public static final int design_menu_item_action_area = 2131296369;
    public static final int design_menu_item_action_area_stub = 2131296370;
    public static final int design_menu_item_text = 2131296371;
    public static final int design_navigation_view = 2131296372;
    public static final int edit_query = 2131296384;
    public static final int end = 2131296385;
    public static final int expand_activities_button = 2131296394;
    public static final int expanded_menu = 2131296395;
    public static final int fill = 2131296398;
    public static final int filled = 2131296401;
    public static final int fixed = 2131296404;
    /**
     * TextView that refreshList sets to the current folder's last path segment on every listing.
     */
    public static final int folder_name = 2131296405;
    public static final int forever = 2131296406;
    public static final int ghost_view = 2131296408;
    public static final int group_divider = 2131296410;
    public static final int home = 2131296413;
    /**
     * ImageView set to GONE at the storage root and VISIBLE elsewhere. Clicks go to the back row,
     * not to this icon.
     */
    public static final int ic_back = 2131296415;
    public static final int icon = 2131296417;
    public static final int icon_group = 2131296418;
    public static final int image = 2131296421;
    public static final int info = 2131296422;
    public static final int italic = 2131296424;
    public static final int item_touch_helper_previous_elevation = 2131296426;
    public static final int labeled = 2131296428;
    public static final int largeLabel = 2131296429;
    public static final int left = 2131296430;
    public static final int line1 = 2131296432;
    public static final int line3 = 2131296433;
    /**
     * ListView that FolderAdapter fills with visible subfolders. Tapping position n opens
     * adapter.getItem(n).
     */
    public static final int list = 2131296434;
    public static final int listMode = 2131296435;
    public static final int list_item = 2131296436;
    public static final int masked = 2131296438;
    public static final int message = 2131296441;
    public static final int mini = 2131296444;
    public static final int mtrl_child_content_container = 2131296451;
    public static final int mtrl_internal_children_alpha_tag = 2131296452;
    public static final int multiply = 2131296455;
    public static final int navigation_header_container = 2131296457;
    public static final int none = 2131296460;
    public static final int normal = 2131296461;
    public static final int notification_background = 2131296462;
    public static final int notification_main_column = 2131296463;
    public static final int notification_main_column_container = 2131296464;
    public static final int outline = 2131296466;
    public static final int parallax = 2131296469;
    public static final int parentPanel = 2131296471;
    public static final int parent_matrix = 2131296472;
    public static final int pin = 2131296478;
    public static final int progress_circular = 2131296490;
    public static final int progress_horizontal = 2131296492;
    public static final int radio = 2131296494;
    public static final int right = 2131296501;
    public static final int right_icon = 2131296502;
    public static final int right_side = 2131296503;
    public static final int save_image_matrix = 2131296506;
    public static final int save_non_transition_alpha = 2131296507;
    public static final int save_scale_type = 2131296508;
    public static final int screen = 2131296509;
    public static final int scrollIndicatorDown = 2131296511;
    public static final int scrollIndicatorUp = 2131296512;
    public static final int scrollView = 2131296513;
    public static final int scrollable = 2131296514;
    public static final int search_badge = 2131296515;
    public static final int search_bar = 2131296516;
    public static final int search_button = 2131296517;
    public static final int search_close_btn = 2131296518;
    public static final int search_edit_frame = 2131296519;
    public static final int search_go_btn = 2131296520;
    public static final int search_mag_icon = 2131296521;
    public static final int search_plate = 2131296522;
    public static final int search_src_text = 2131296523;
    public static final int search_voice_btn = 2131296524;
    /**
     * TextView whose click hands the current folder to the listener, if one is set, and then
     * closes the picker.
     */
    public static final int select = 2131296526;
    public static final int select_dialog_listview = 2131296527;
    public static final int selected = 2131296529;
    public static final int shortcut = 2131296530;
    public static final int smallLabel = 2131296550;
    public static final int snackbar_action = 2131296552;
    public static final int snackbar_text = 2131296553;
    public static final int spacer = 2131296556;
    public static final int split_action_bar = 2131296558;
    public static final int src_atop = 2131296561;
    public static final int src_in = 2131296562;
    public static final int src_over = 2131296563;
    public static final int start = 2131296565;
    public static final int stretch = 2131296568;
    public static final int submenuarrow = 2131296569;
    public static final int submit_area = 2131296570;
    public static final int tabMode = 2131296575;
    public static final int tag_transition_group = 2131296577;
    public static final int tag_unhandled_key_event_manager = 2131296578;
    public static final int tag_unhandled_key_listeners = 2131296579;
    public static final int text = 2131296580;
    public static final int text2 = 2131296581;
    public static final int textSpacerNoButtons = 2131296582;
    public static final int textSpacerNoTitle = 2131296583;
    public static final int text_input_password_toggle = 2131296585;
    public static final int textinput_counter = 2131296586;
    public static final int textinput_error = 2131296587;
    public static final int textinput_helper_text = 2131296588;
    public static final int time = 2131296589;
    public static final int title = 2131296594;
    public static final int titleDividerNoCustom = 2131296595;
    public static final int title_template = 2131296596;
    public static final int top = 2131296598;
    public static final int topPanel = 2131296599;
    public static final int touch_outside = 2131296601;
    public static final int transition_current_scene = 2131296602;
    public static final int transition_layout_save = 2131296603;
    public static final int transition_position = 2131296604;
    public static final int transition_scene_layoutid_cache = 2131296605;
    public static final int transition_transform = 2131296606;
    public static final int uniform = 2131296616;
    public static final int unlabeled = 2131296617;
    public static final int up = 2131296618;
    public static final int view_offset_helper = 2131296626;
    public static final int visible = 2131296627;
    public static final int wrap_content = 2131296631;
}
