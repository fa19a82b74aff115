/*
 * Gathers named int values as public static final fields in one class with no methods, so other
 * code refers to each value by its field name. The fields are listed in name order, and most are
 * given their value where declared. That makes them compile-time constants, which the Java
 * compiler copies into every class that reads them. The rest are blank finals assigned once in the
 * static initializer at the end, so readers fetch their values from this class at run time, after
 * it has been initialized. Both kinds sit in one list, and their values interleave.
 */
package app.res;

/**
 * Declares no constructor, so Java supplies a public no-argument one. An instance would carry no
 * state, so the fields are meant to be read statically.
 */
public final class ViewIds {

    /**
     * A compile-time constant: a class that reads action0 is compiled with 2131296262 copied in.
     * If the value here changes, any reader compiled earlier keeps the old number until it is
     * recompiled as well.
     */
    public static final int action0 = 2131296262;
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
    /**
     * The values are not consecutive: action_mode_close_button is 2131296278 and action_text is
     * 2131296280, and no field here holds 2131296279. Do not assume that neighbouring fields
     * differ by exactly one.
     */
    public static final int action_text = 2131296280;
    public static final int actions = 2131296281;
    public static final int activity_chooser_view_content = 2131296282;
    public static final int add = 2131296283;
    public static final int adjust_height = 2131296285;
    public static final int adjust_width = 2131296286;
    public static final int album_art = 2131296296;
    public static final int alertTitle = 2131296297;
    public static final int app_bar_layout = 2131296302;
    public static final int artist = 2131296303;
    public static final int async = 2131296304;
    public static final int auto = 2131296317;
    /**
     * Blank final, given 2131296319 in the static initializer. That value falls between auto at
     * 2131296317 and blocking at 2131296323, so it keeps the same ascending order as the inline
     * fields around it. The first read of this field triggers class initialization if it has not
     * happened yet.
     */
    public static final int banner_container;
    public static final int blocking = 2131296323;
    public static final int bottom = 2131296324;
    public static final int browser_actions_header_text = 2131296325;
    public static final int browser_actions_menu_item_icon = 2131296326;
    public static final int browser_actions_menu_item_text = 2131296327;
    public static final int browser_actions_menu_items = 2131296328;
    public static final int browser_actions_menu_view = 2131296329;
    /**
     * This is not a constant variable, because it has no initializer in its declaration. So,
     * unlike buttonPanel just below, it cannot be used as a case label in a switch statement.
     */
    public static final int browsing_hint;
    public static final int buttonPanel = 2131296340;
    public static final int cancel_action = 2131296342;
    public static final int center = 2131296346;
    public static final int checkbox = 2131296351;
    public static final int chronometer = 2131296352;
    public static final int container = 2131296357;
    public static final int content = 2131296358;
    public static final int contentPanel = 2131296359;
    public static final int controller_view = 2131296360;
    public static final int coordinator = 2131296361;
    public static final int custom = 2131296363;
    public static final int customPanel = 2131296364;
    public static final int dark = 2131296365;
    public static final int decor_content_parent = 2131296366;
    public static final int default_activity_button = 2131296367;
    public static final int design_bottom_sheet = 2131296368;
    public static final int design_menu_item_action_area = 2131296369;
    public static final int design_menu_item_action_area_stub = 2131296370;
    public static final int design_menu_item_text = 2131296371;
    public static final int design_navigation_view = 2131296372;
    /**
     * ed_search is set in the static initializer to 2131296381, while ed_search_container, at
     * 2131296382, is set inline. Values that sit next to each other can belong to different kinds
     * of field.
     */
    public static final int ed_search;
    public static final int ed_search_container = 2131296382;
    public static final int edit_query = 2131296384;
    public static final int end = 2131296385;
    public static final int end_padder = 2131296386;
    public static final int expand_activities_button = 2131296394;
    public static final int expanded_menu = 2131296395;
    public static final int fastscroller;
    public static final int fill = 2131296398;
    public static final int filled = 2131296401;
    public static final int fixed = 2131296404;
    public static final int forever = 2131296406;
    public static final int ghost_view = 2131296408;
    public static final int group_divider = 2131296410;
    public static final int home = 2131296413;
    public static final int ic_play;
    public static final int icon = 2131296417;
    public static final int icon_group = 2131296418;
    public static final int icon_only = 2131296419;
    public static final int image = 2131296421;
    public static final int info = 2131296422;
    public static final int italic = 2131296424;
    public static final int item = 2131296425;
    public static final int item_touch_helper_previous_elevation = 2131296426;
    public static final int iv_play = 2131296427;
    public static final int labeled = 2131296428;
    public static final int largeLabel = 2131296429;
    public static final int left = 2131296430;
    public static final int light = 2131296431;
    public static final int line1 = 2131296432;
    public static final int line3 = 2131296433;
    public static final int listMode = 2131296435;
    public static final int list_item = 2131296436;
    public static final int loading;
    public static final int masked = 2131296438;
    public static final int media_actions = 2131296439;
    public static final int mediacontroller_progress = 2131296440;
    public static final int message = 2131296441;
    public static final int mini = 2131296444;
    /**
     * These five blank finals receive the consecutive values 2131296446 to 2131296450. That run
     * comes after mini at 2131296444 and before mtrl_child_content_container at 2131296451, so
     * 2131296445 is left unused.
     */
    public static final int mpick_action_change_layout;
    public static final int mpick_action_done;
    public static final int mpick_action_multiselect;
    public static final int mpick_action_sort;
    public static final int mpick_active;
    public static final int mtrl_child_content_container = 2131296451;
    public static final int mtrl_internal_children_alpha_tag = 2131296452;
    public static final int multiply = 2131296455;
    public static final int navigation_header_container = 2131296457;
    public static final int no_data;
    public static final int none = 2131296460;
    public static final int normal = 2131296461;
    public static final int notification_background = 2131296462;
    public static final int notification_main_column = 2131296463;
    public static final int notification_main_column_container = 2131296464;
    public static final int outline = 2131296466;
    public static final int pager;
    public static final int parallax = 2131296469;
    public static final int parentPanel = 2131296471;
    public static final int parent_matrix = 2131296472;
    public static final int pause = 2131296473;
    public static final int pb_loading = 2131296474;
    public static final int photo;
    public static final int photo_container = 2131296477;
    public static final int pin = 2131296478;
    public static final int play;
    public static final int play_button_icon = 2131296480;
    public static final int play_icon = 2131296481;
    public static final int progress_bar = 2131296489;
    public static final int progress_circular = 2131296490;
    public static final int progress_horizontal = 2131296492;
    public static final int radio = 2131296494;
    public static final int record;
    public static final int record_hint;
    public static final int record_icon;
    public static final int recycler_view;
    public static final int refresh_layout;
    public static final int right = 2131296501;
    public static final int right_icon = 2131296502;
    public static final int right_side = 2131296503;
    public static final int root = 2131296504;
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
    public static final int seek_bar = 2131296525;
    public static final int select_dialog_listview = 2131296527;
    public static final int select_file;
    public static final int selected = 2131296529;
    public static final int shortcut = 2131296530;
    public static final int shutter = 2131296534;
    public static final int smallLabel = 2131296550;
    public static final int snackbar_action = 2131296552;
    public static final int snackbar_text = 2131296553;
    public static final int spacer = 2131296556;
    public static final int split_action_bar = 2131296558;
    public static final int src_atop = 2131296561;
    public static final int src_in = 2131296562;
    public static final int src_over = 2131296563;
    public static final int standard = 2131296564;
    public static final int start = 2131296565;
    public static final int status_bar_latest_event_content = 2131296567;
    public static final int stretch = 2131296568;
    public static final int submenuarrow = 2131296569;
    public static final int submit_area = 2131296570;
    public static final int subtitles = 2131296571;
    public static final int surface_view = 2131296574;
    public static final int tabMode = 2131296575;
    /**
     * Being a blank final, tabs also cannot serve as an annotation element value; only the fields
     * initialized in their declaration can.
     */
    public static final int tabs;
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
    public static final int time_current = 2131296590;
    public static final int time_progress = 2131296591;
    public static final int title = 2131296594;
    public static final int titleDividerNoCustom = 2131296595;
    public static final int title_template = 2131296596;
    public static final int toolbar;
    public static final int top = 2131296598;
    public static final int topPanel = 2131296599;
    public static final int touch_outside = 2131296601;
    public static final int transition_current_scene = 2131296602;
    public static final int transition_layout_save = 2131296603;
    public static final int transition_position = 2131296604;
    public static final int transition_scene_layoutid_cache = 2131296605;
    public static final int transition_transform = 2131296606;
    /**
     * These three blank finals take 2131296609 to 2131296611. The next field, uniform, is set
     * inline to 2131296616, which leaves another gap.
     */
    public static final int tv_audio_album;
    public static final int tv_audio_artist;
    public static final int tv_audio_title;
    public static final int uniform = 2131296616;
    public static final int unlabeled = 2131296617;
    public static final int up = 2131296618;
    public static final int videoView = 2131296620;
    /**
     * The video fields alternate between the two kinds. videoView (2131296620), video_frame
     * (2131296622) and video_info (2131296623) are set inline. video_duration (2131296621),
     * video_size (2131296624) and video_title (2131296625) are set in the static initializer.
     * Moving a field from one kind to the other changes whether readers see its value at compile
     * time or at run time.
     */
    public static final int video_duration;
    public static final int video_frame = 2131296622;
    public static final int video_info = 2131296623;
    public static final int video_size;
    public static final int video_title;
    public static final int view_offset_helper = 2131296626;
    public static final int visible = 2131296627;
    public static final int wide = 2131296628;
    public static final int wrap_content = 2131296631;

    static {
        // These assignments run once, in the order written, when the class is first initialized.
        // Java requires each blank final above to be assigned exactly once here, or compilation
        // fails. A field added above without an initializer therefore needs its own line in this
        // block.
        banner_container = 2131296319;
        browsing_hint = 2131296330;
        ed_search = 2131296381;
        fastscroller = 2131296396;
        ic_play = 2131296416;
        loading = 2131296437;
        mpick_action_change_layout = 2131296446;
        mpick_action_done = 2131296447;
        mpick_action_multiselect = 2131296448;
        mpick_action_sort = 2131296449;
        mpick_active = 2131296450;
        no_data = 2131296459;
        pager = 2131296468;
        photo = 2131296476;
        play = 2131296479;
        record = 2131296495;
        record_hint = 2131296496;
        record_icon = 2131296497;
        recycler_view = 2131296498;
        refresh_layout = 2131296499;
        select_file = 2131296528;
        tabs = 2131296576;
        toolbar = 2131296597;
        tv_audio_album = 2131296609;
        tv_audio_artist = 2131296610;
        tv_audio_title = 2131296611;
        video_duration = 2131296621;
        video_size = 2131296624;
        // The last assignment in the block. Once it has run, every field in the class holds its
        // final value.
        video_title = 2131296625;
    }

}
