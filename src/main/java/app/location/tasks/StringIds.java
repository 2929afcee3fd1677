/*
 * Holds a flat table of named int constants that all share the upper half 0x7f14, declared in
 * ascending order of value, which here also matches the alphabetical order of the names. Most are
 * given a literal inline and so are compile-time constants. The eleven declared without a value
 * are blank finals that the static block assigns when the class is initialized. The class is
 * abstract and has only static members, so its fields are read through the class and it keeps no
 * instance state.
 */
package app.location.tasks;

public abstract class StringIds {

    /**
     * The 27 abc_ constants run without gaps from 0x7f14004b to 0x7f140065; each is one more than
     * the one above it, so a name inserted here needs a value that keeps the run ascending and
     * unique.
     */
    public static final int abc_action_bar_home_description = 0x7f14004b;

    /**
     * Like every field given a literal here, this is a constant variable: javac copies 0x7f14004c
     * into each class that reads it, so editing the number reaches those callers only once they
     * are recompiled.
     */
    public static final int abc_action_bar_up_description = 0x7f14004c;

    public static final int abc_action_menu_overflow_description = 0x7f14004d;

    public static final int abc_action_mode_done = 0x7f14004e;

    public static final int abc_activity_chooser_view_see_all = 0x7f14004f;

    public static final int abc_activitychooserview_choose_application = 0x7f140050;

    public static final int abc_capital_off = 0x7f140051;

    public static final int abc_capital_on = 0x7f140052;

    public static final int abc_menu_alt_shortcut_label = 0x7f140053;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f140054;

    public static final int abc_menu_delete_shortcut_label = 0x7f140055;

    public static final int abc_menu_enter_shortcut_label = 0x7f140056;

    public static final int abc_menu_function_shortcut_label = 0x7f140057;

    public static final int abc_menu_meta_shortcut_label = 0x7f140058;

    public static final int abc_menu_shift_shortcut_label = 0x7f140059;

    public static final int abc_menu_space_shortcut_label = 0x7f14005a;

    public static final int abc_menu_sym_shortcut_label = 0x7f14005b;

    public static final int abc_prepend_shortcut_label = 0x7f14005c;

    public static final int abc_search_hint = 0x7f14005d;

    public static final int abc_searchview_description_clear = 0x7f14005e;

    public static final int abc_searchview_description_query = 0x7f14005f;

    public static final int abc_searchview_description_search = 0x7f140060;

    public static final int abc_searchview_description_submit = 0x7f140061;

    public static final int abc_searchview_description_voice = 0x7f140062;

    public static final int abc_shareactionprovider_share_with = 0x7f140063;

    public static final int abc_shareactionprovider_share_with_application = 0x7f140064;

    public static final int abc_toolbar_collapse_description = 0x7f140065;

    /**
     * app_name and appbar_scrolling_view_behavior take the next two values after a gap: no
     * constant in this table uses 0x7f140066 through 0x7f14006f.
     */
    public static final int app_name = 0x7f140070;

    public static final int appbar_scrolling_view_behavior = 0x7f140071;

    /**
     * The values skip again from 0x7f140071 to 0x7f140076; bottom_sheet_behavior and the five
     * bottomsheet_ names then fill 0x7f140076 to 0x7f14007b in a row.
     */
    public static final int bottom_sheet_behavior = 0x7f140076;

    public static final int bottomsheet_action_collapse = 0x7f140077;

    public static final int bottomsheet_action_expand = 0x7f140078;

    public static final int bottomsheet_action_expand_halfway = 0x7f140079;

    public static final int bottomsheet_drag_handle_clicked = 0x7f14007a;

    public static final int bottomsheet_drag_handle_content_description = 0x7f14007b;

    /**
     * Declared without an initializer, so it is a blank final rather than a constant variable: its
     * value comes from the static block, reads of it are not inlined by the compiler, and it
     * cannot serve as a switch case label or an annotation argument.
     */
    public static final int cancel;

    /**
     * The character_counter_ trio takes 0x7f14008e to 0x7f140090, directly after the 0x7f14008d
     * that the static block gives cancel, so the ascending order holds across both kinds of field.
     */
    public static final int character_counter_content_description = 0x7f14008e;

    public static final int character_counter_overflowed_content_description = 0x7f14008f;

    public static final int character_counter_pattern = 0x7f140090;

    public static final int clear_text_end_icon_content_description = 0x7f140091;

    /**
     * Eighteen common_ constants occupy 0x7f140093 to 0x7f1400a4 with no holes; 0x7f140092,
     * between clear_text_end_icon_content_description and this run, appears nowhere in the table.
     */
    public static final int common_google_play_services_enable_button = 0x7f140093;

    public static final int common_google_play_services_enable_text = 0x7f140094;

    public static final int common_google_play_services_enable_title = 0x7f140095;

    public static final int common_google_play_services_install_button = 0x7f140096;

    public static final int common_google_play_services_install_text = 0x7f140097;

    public static final int common_google_play_services_install_title = 0x7f140098;

    public static final int common_google_play_services_notification_channel_name = 0x7f140099;

    public static final int common_google_play_services_notification_ticker = 0x7f14009a;

    public static final int common_google_play_services_unknown_issue = 0x7f14009b;

    public static final int common_google_play_services_unsupported_text = 0x7f14009c;

    public static final int common_google_play_services_update_button = 0x7f14009d;

    public static final int common_google_play_services_update_text = 0x7f14009e;

    public static final int common_google_play_services_update_title = 0x7f14009f;

    public static final int common_google_play_services_updating_text = 0x7f1400a0;

    public static final int common_google_play_services_wear_update_text = 0x7f1400a1;

    public static final int common_open_on_phone = 0x7f1400a2;

    public static final int common_signin_button_text = 0x7f1400a3;

    public static final int common_signin_button_text_long = 0x7f1400a4;

    /**
     * deny and enable are blank finals like cancel; the static block sets them to 0x7f1400ab and
     * 0x7f1400b1, which sit between common_signin_button_text_long at 0x7f1400a4 and
     * error_a11y_label at 0x7f1400b2.
     */
    public static final int deny;

    public static final int enable;

    /**
     * The error_, exposed_dropdown_ and fab_ names fill 0x7f1400b2 to 0x7f1400b8 with two values
     * skipped, 0x7f1400b4 and 0x7f1400b5.
     */
    public static final int error_a11y_label = 0x7f1400b2;

    public static final int error_icon_content_description = 0x7f1400b3;

    public static final int exposed_dropdown_menu_content_description = 0x7f1400b6;

    public static final int fab_transformation_scrim_behavior = 0x7f1400b7;

    public static final int fab_transformation_sheet_behavior = 0x7f1400b8;

    /**
     * Assigned 0x7f1400d3 by the static block, one below hide_bottom_view_on_scroll_behavior, so
     * its position in the listing still matches its value.
     */
    public static final int grant;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1400d4;

    /**
     * icon_content_description and item_view_role_description are sparse: 0x7f1400d7 and
     * 0x7f1400e5 leave the thirteen values between them absent from the table.
     */
    public static final int icon_content_description = 0x7f1400d7;

    public static final int item_view_role_description = 0x7f1400e5;

    /**
     * The six locus_ fields are all blank finals; the static block gives them the consecutive
     * values 0x7f1400f7 to 0x7f1400fc in the same order as they are declared here.
     */
    public static final int locus_location_resolution_message;

    public static final int locus_location_resolution_title;

    public static final int locus_permission_blocked_message;

    public static final int locus_permission_blocked_title;

    public static final int locus_rationale_message;

    public static final int locus_rationale_title;

    /**
     * The four m3_ref_ and eleven m3_sys_ constants form one unbroken run, 0x7f140100 to
     * 0x7f14010e, fifteen values in a row.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f140100;

    public static final int m3_ref_typeface_brand_regular = 0x7f140101;

    public static final int m3_ref_typeface_plain_medium = 0x7f140102;

    public static final int m3_ref_typeface_plain_regular = 0x7f140103;

    public static final int m3_sys_motion_easing_emphasized = 0x7f140104;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f140105;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f140106;

    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f140107;

    public static final int m3_sys_motion_easing_legacy = 0x7f140108;

    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f140109;

    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f14010a;

    public static final int m3_sys_motion_easing_linear = 0x7f14010b;

    public static final int m3_sys_motion_easing_standard = 0x7f14010c;

    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f14010d;

    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f14010e;

    /**
     * After a gap of seven values, 0x7f14010f to 0x7f140115, the material_ constants run unbroken
     * from 0x7f140116 to 0x7f14012b, twenty-two in all.
     */
    public static final int material_clock_display_divider = 0x7f140116;

    public static final int material_clock_toggle_content_description = 0x7f140117;

    public static final int material_hour_24h_suffix = 0x7f140118;

    public static final int material_hour_selection = 0x7f140119;

    public static final int material_hour_suffix = 0x7f14011a;

    public static final int material_minute_selection = 0x7f14011b;

    public static final int material_minute_suffix = 0x7f14011c;

    public static final int material_motion_easing_accelerated = 0x7f14011d;

    public static final int material_motion_easing_decelerated = 0x7f14011e;

    public static final int material_motion_easing_emphasized = 0x7f14011f;

    public static final int material_motion_easing_linear = 0x7f140120;

    public static final int material_motion_easing_standard = 0x7f140121;

    /**
     * material_slider_range_end comes before range_start in both name order and value, 0x7f140122
     * before 0x7f140123, consistent with the alphabetical listing.
     */
    public static final int material_slider_range_end = 0x7f140122;

    public static final int material_slider_range_start = 0x7f140123;

    public static final int material_slider_value = 0x7f140124;

    public static final int material_timepicker_am = 0x7f140125;

    public static final int material_timepicker_clock_mode_description = 0x7f140126;

    public static final int material_timepicker_hour = 0x7f140127;

    public static final int material_timepicker_minute = 0x7f140128;

    public static final int material_timepicker_pm = 0x7f140129;

    public static final int material_timepicker_select_time = 0x7f14012a;

    public static final int material_timepicker_text_input_mode_description = 0x7f14012b;

    /**
     * The mtrl_ run is the longest here, 0x7f140194 to 0x7f1401d1: 0x1d1 minus 0x194 plus one
     * gives 62 consecutive values, one for each mtrl_ field.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f140194;

    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f140195;

    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f140196;

    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f140197;

    public static final int mtrl_checkbox_button_icon_path_name = 0x7f140198;

    public static final int mtrl_checkbox_button_path_checked = 0x7f140199;

    public static final int mtrl_checkbox_button_path_group_name = 0x7f14019a;

    public static final int mtrl_checkbox_button_path_name = 0x7f14019b;

    public static final int mtrl_checkbox_button_path_unchecked = 0x7f14019c;

    public static final int mtrl_checkbox_state_description_checked = 0x7f14019d;

    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f14019e;

    public static final int mtrl_checkbox_state_description_unchecked = 0x7f14019f;

    public static final int mtrl_chip_close_icon_content_description = 0x7f1401a0;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1401a1;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1401a2;

    /**
     * The mtrl_picker_ group alone spans 0x7f1401a3 to 0x7f1401c7, thirty-seven values.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f1401a3;

    public static final int mtrl_picker_a11y_prev_month = 0x7f1401a4;

    public static final int mtrl_picker_announce_current_range_selection = 0x7f1401a5;

    public static final int mtrl_picker_announce_current_selection = 0x7f1401a6;

    public static final int mtrl_picker_announce_current_selection_none = 0x7f1401a7;

    public static final int mtrl_picker_cancel = 0x7f1401a8;

    public static final int mtrl_picker_confirm = 0x7f1401a9;

    public static final int mtrl_picker_date_header_selected = 0x7f1401aa;

    public static final int mtrl_picker_date_header_title = 0x7f1401ab;

    public static final int mtrl_picker_date_header_unselected = 0x7f1401ac;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f1401ad;

    public static final int mtrl_picker_end_date_description = 0x7f1401ae;

    public static final int mtrl_picker_invalid_format = 0x7f1401af;

    public static final int mtrl_picker_invalid_format_example = 0x7f1401b0;

    public static final int mtrl_picker_invalid_format_use = 0x7f1401b1;

    public static final int mtrl_picker_invalid_range = 0x7f1401b2;

    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1401b3;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f1401b4;

    public static final int mtrl_picker_out_of_range = 0x7f1401b5;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1401b6;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1401b7;

    public static final int mtrl_picker_range_header_selected = 0x7f1401b8;

    public static final int mtrl_picker_range_header_title = 0x7f1401b9;

    public static final int mtrl_picker_range_header_unselected = 0x7f1401ba;

    public static final int mtrl_picker_save = 0x7f1401bb;

    public static final int mtrl_picker_start_date_description = 0x7f1401bc;

    public static final int mtrl_picker_text_input_date_hint = 0x7f1401bd;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1401be;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1401bf;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f1401c0;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f1401c1;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f1401c2;

    public static final int mtrl_picker_today_description = 0x7f1401c3;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1401c4;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1401c5;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1401c6;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1401c7;

    /**
     * The mtrl_switch_ and mtrl_timepicker_ names close the mtrl_ run at 0x7f1401c8 to 0x7f1401d1
     * before the jump to open_settings.
     */
    public static final int mtrl_switch_thumb_group_name = 0x7f1401c8;

    public static final int mtrl_switch_thumb_path_checked = 0x7f1401c9;

    public static final int mtrl_switch_thumb_path_morphing = 0x7f1401ca;

    public static final int mtrl_switch_thumb_path_name = 0x7f1401cb;

    public static final int mtrl_switch_thumb_path_pressed = 0x7f1401cc;

    public static final int mtrl_switch_thumb_path_unchecked = 0x7f1401cd;

    public static final int mtrl_switch_track_decoration_path = 0x7f1401ce;

    public static final int mtrl_switch_track_path = 0x7f1401cf;

    public static final int mtrl_timepicker_cancel = 0x7f1401d0;

    public static final int mtrl_timepicker_confirm = 0x7f1401d1;

    /**
     * Blank final set to 0x7f1401f0 in the static block; other classes read it at run time, and
     * that read triggers initialization of this class, whereas reading an inline constant does
     * not.
     */
    public static final int open_settings;

    /**
     * The password_ and path_password_ constants occupy 0x7f14020b to 0x7f14020f contiguously.
     */
    public static final int password_toggle_content_description = 0x7f14020b;

    public static final int path_password_eye = 0x7f14020c;

    public static final int path_password_eye_mask_strike_through = 0x7f14020d;

    public static final int path_password_eye_mask_visible = 0x7f14020e;

    public static final int path_password_strike_through = 0x7f14020f;

    /**
     * search_menu_title, searchbar_ and searchview_ sit at 0x7f140257 to 0x7f14025a, far past the
     * password group.
     */
    public static final int search_menu_title = 0x7f140257;

    public static final int searchbar_scrolling_view_behavior = 0x7f140258;

    public static final int searchview_clear_text_content_description = 0x7f140259;

    public static final int searchview_navigation_content_description = 0x7f14025a;

    /**
     * The side_sheet_ pair takes 0x7f140262 and 0x7f140263.
     */
    public static final int side_sheet_accessibility_pane_title = 0x7f140262;

    public static final int side_sheet_behavior = 0x7f140263;

    /**
     * Last and highest value in the table, 0x7f140269.
     */
    public static final int status_bar_notification_info_overflow = 0x7f140269;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each blank final must be assigned here exactly once; leaving one out or assigning it
        // twice is a compile error, and the assignments run in textual order when the class is
        // first initialized.
        cancel = 0x7f14008d;
        deny = 0x7f1400ab;
        enable = 0x7f1400b1;
        grant = 0x7f1400d3;
        // The six locus_ assignments go up by one each, 0x7f1400f7 through 0x7f1400fc.
        locus_location_resolution_message = 0x7f1400f7;
        locus_location_resolution_title = 0x7f1400f8;
        locus_permission_blocked_message = 0x7f1400f9;
        locus_permission_blocked_title = 0x7f1400fa;
        locus_rationale_message = 0x7f1400fb;
        locus_rationale_title = 0x7f1400fc;
        // open_settings is assigned last, matching its place between mtrl_timepicker_confirm at
        // 0x7f1401d1 and password_toggle_content_description at 0x7f14020b.
        open_settings = 0x7f1401f0;
    }
}
