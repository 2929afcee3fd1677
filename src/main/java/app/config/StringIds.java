/*
 * Holds named int constants that other code reads through this class, with no instance state or
 * methods, and because it is abstract it cannot be created with new. Most constants have literal
 * initializers and so are compile-time constants. Two are blank finals that the static initializer
 * at the end fills in during class initialization. The two kinds therefore reach callers
 * differently: literals are copied into each caller when it is compiled, while the blank finals
 * are read from this class at run time.
 */
package app.config;

public abstract class StringIds {
    /**
     * Blank final, so the static block must assign it exactly once. It is not a constant
     * expression, so each read goes to this field at run time instead of being copied into the
     * caller, and it cannot be used as a switch case label.
     */
    public static final int mn_sn_channel_name;
    /**
     * Follows the same blank-final rule as the field above. The static block assigns this one
     * first, which is harmless because the block reads neither field between the two assignments.
     */
    public static final int mn_sn_channel_description;
    /**
     * Has a literal initializer, so javac copies 2131951938 into every class that reads it.
     * Changing the value here reaches those classes only after they are recompiled as well.
     */
    public static final int mn_license_label = 2131951938;

    /**
     * This pair is declared end first, and the values follow the same order: end is 2131951906,
     * one below start at 2131951907. Select the one you need by name rather than assuming the
     * start value is the lower one.
     */
    public static final int material_slider_range_end = 2131951906;
    public static final int material_slider_range_start = 2131951907;
    /**
     * The five material_motion_easing values fill 2131951901 to 2131951905 with no gaps, but
     * declaration order differs from value order. For example, linear at 2131951904 comes after
     * standard at 2131951905, so stepping from one name's value to a neighbour's does not give the
     * next name.
     */
    public static final int material_motion_easing_accelerated = 2131951901;
    public static final int material_motion_easing_decelerated = 2131951902;
    public static final int material_motion_easing_standard = 2131951905;
    public static final int material_motion_easing_linear = 2131951904;
    public static final int material_motion_easing_emphasized = 2131951903;
    /**
     * These m3 constants, together with m3_exceed_max_badge_text_suffix further down, use every
     * value from 2131951871 to 2131951886 exactly once. The eleven motion easing ones take
     * 2131951876 to 2131951886, the four typeface ones take 2131951872 to 2131951875, and the
     * badge suffix takes 2131951871.
     */
    public static final int m3_sys_motion_easing_linear = 2131951883;
    public static final int m3_sys_motion_easing_standard = 2131951884;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131951886;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131951885;
    public static final int m3_sys_motion_easing_emphasized = 2131951876;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131951878;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131951877;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131951879;
    public static final int m3_sys_motion_easing_legacy = 2131951880;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131951882;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131951881;
    public static final int m3_ref_typeface_brand_regular = 2131951873;
    public static final int m3_ref_typeface_brand_medium = 2131951872;
    public static final int m3_ref_typeface_plain_regular = 2131951875;
    public static final int m3_ref_typeface_plain_medium = 2131951874;

    /**
     * version at 2131952242 is the largest value in the class. app_name at 2131951728 sits between
     * androidx_startup at 2131951727 and appbar_scrolling_view_behavior at 2131951729, both of
     * which are declared elsewhere in the file.
     */
    public static final int app_name = 2131951728;
    public static final int version = 2131952242;
    public static final int fcm_fallback_notification_channel_label = 2131951807;

    public static final int androidx_startup = 2131951727;
    /**
     * The four path_password constants take 2131952140 to 2131952143 in an order different from
     * how they are declared: eye, then eye_mask_strike_through and eye_mask_visible, then
     * strike_through.
     */
    public static final int path_password_eye = 2131952140;
    public static final int path_password_strike_through = 2131952143;
    public static final int path_password_eye_mask_strike_through = 2131952141;
    public static final int path_password_eye_mask_visible = 2131952142;
    public static final int search_menu_title = 2131952215;
    public static final int status_bar_notification_info_overflow = 2131952233;

    /**
     * These three permission messages and the fourteen qw_cmn constants in the next group use
     * every value from 2131952182 to 2131952198 exactly once, and neither group is in value order.
     * For instance, default_draw_overlay_permission_denied_msg at 2131952184 is declared after
     * both 2131952185 and 2131952191.
     */
    public static final int qw_cmn_default_permission_denied_msg = 2131952185;
    public static final int qw_cmn_notif_permission_required = 2131952191;
    public static final int qw_cmn_default_draw_overlay_permission_denied_msg = 2131952184;

    public static final int qw_cmn_human_resources = 2131952188;
    public static final int qw_cmn_old_plural_i = 2131952193;
    public static final int qw_cmn_old_help_extension = 2131952192;
    public static final int qw_cmn_base_number = 2131952183;
    public static final int qw_cmn_publisher_name = 2131952195;
    public static final int qw_cmn_error_fetch_data = 2131952186;
    public static final int qw_cmn_error_show_consent = 2131952187;
    public static final int qw_cmn_ad_attribution = 2131952182;
    public static final int qw_cmn_share_app_msg = 2131952196;
    public static final int qw_cmn_our_apps = 2131952194;
    public static final int qw_cmn_more_apps = 2131952189;
    public static final int qw_cmn_share_using = 2131952198;
    public static final int qw_cmn_share_choose_one = 2131952197;
    public static final int qw_cmn_msg_write_permission = 2131952190;

    /**
     * password_toggle_content_description at 2131952139 is exactly one below the lowest
     * path_password value, 2131952140, although the two are declared far apart.
     */
    public static final int password_toggle_content_description = 2131952139;
    /**
     * The 27 abc_ constants cover 2131951691 to 2131951717 with no gaps, and 2131951691 is the
     * smallest value in the class. They are declared out of value order:
     * toolbar_collapse_description is seventh in line but holds the top value, 2131951717.
     */
    public static final int abc_action_bar_home_description = 2131951691;
    public static final int abc_action_bar_up_description = 2131951692;
    public static final int abc_action_menu_overflow_description = 2131951693;
    public static final int abc_action_mode_done = 2131951694;
    public static final int abc_activity_chooser_view_see_all = 2131951695;
    public static final int abc_activitychooserview_choose_application = 2131951696;
    public static final int abc_toolbar_collapse_description = 2131951717;
    public static final int abc_searchview_description_search = 2131951712;
    public static final int abc_searchview_description_query = 2131951711;
    public static final int abc_searchview_description_clear = 2131951710;
    public static final int abc_searchview_description_submit = 2131951713;
    public static final int abc_searchview_description_voice = 2131951714;
    public static final int abc_shareactionprovider_share_with_application = 2131951716;
    public static final int abc_shareactionprovider_share_with = 2131951715;
    public static final int abc_capital_off = 2131951697;
    public static final int abc_capital_on = 2131951698;
    public static final int abc_menu_ctrl_shortcut_label = 2131951700;
    public static final int abc_menu_delete_shortcut_label = 2131951701;
    public static final int abc_menu_enter_shortcut_label = 2131951702;
    public static final int abc_menu_alt_shortcut_label = 2131951699;
    public static final int abc_menu_shift_shortcut_label = 2131951705;
    public static final int abc_menu_sym_shortcut_label = 2131951707;
    public static final int abc_menu_function_shortcut_label = 2131951703;
    public static final int abc_menu_space_shortcut_label = 2131951706;
    public static final int abc_menu_meta_shortcut_label = 2131951704;
    public static final int abc_prepend_shortcut_label = 2131951708;
    public static final int abc_search_hint = 2131951709;
    public static final int appbar_scrolling_view_behavior = 2131951729;
    public static final int bottom_sheet_behavior = 2131951734;
    public static final int character_counter_content_description = 2131951758;
    public static final int character_counter_overflowed_content_description = 2131951759;
    public static final int character_counter_pattern = 2131951760;
    public static final int clear_text_end_icon_content_description = 2131951761;
    public static final int mtrl_chip_close_icon_content_description = 2131952032;
    public static final int error_icon_content_description = 2131951795;
    public static final int error_a11y_label = 2131951794;
    public static final int icon_content_description = 2131951831;
    public static final int item_view_role_description = 2131951845;
    /**
     * The five bottomsheet constants fill 2131951735 to 2131951739, directly above
     * bottom_sheet_behavior at 2131951734. Within the group, expand_halfway at 2131951737 is
     * declared before expand and collapse, which hold lower values.
     */
    public static final int bottomsheet_action_expand_halfway = 2131951737;
    public static final int bottomsheet_action_expand = 2131951736;
    public static final int bottomsheet_action_collapse = 2131951735;
    public static final int bottomsheet_drag_handle_content_description = 2131951739;
    public static final int bottomsheet_drag_handle_clicked = 2131951738;
    public static final int side_sheet_accessibility_pane_title = 2131952226;
    public static final int side_sheet_behavior = 2131952227;
    public static final int fab_transformation_sheet_behavior = 2131951800;
    public static final int fab_transformation_scrim_behavior = 2131951799;
    /**
     * The seven call_notification constants fill 2131951750 to 2131951756 in declaration order,
     * unlike most groups here, so each value is the previous one plus one.
     */
    public static final int call_notification_answer_action = 2131951750;
    public static final int call_notification_answer_video_action = 2131951751;
    public static final int call_notification_decline_action = 2131951752;
    public static final int call_notification_hang_up_action = 2131951753;
    public static final int call_notification_incoming_text = 2131951754;
    public static final int call_notification_ongoing_text = 2131951755;
    public static final int call_notification_screening_text = 2131951756;
    public static final int hide_bottom_view_on_scroll_behavior = 2131951828;
    /**
     * The common_ constants use every value from 2131951763 to 2131951780 once. The
     * google_play_services ones alone take 2131951763 to 2131951777, and their declarations start
     * mid-range at unknown_issue, 2131951771.
     */
    public static final int common_google_play_services_unknown_issue = 2131951771;
    public static final int common_google_play_services_unsupported_text = 2131951772;
    public static final int common_google_play_services_update_text = 2131951774;
    public static final int common_google_play_services_update_button = 2131951773;
    public static final int common_google_play_services_update_title = 2131951775;
    public static final int common_google_play_services_updating_text = 2131951776;
    public static final int common_google_play_services_wear_update_text = 2131951777;
    public static final int common_google_play_services_enable_button = 2131951763;
    public static final int common_google_play_services_enable_title = 2131951765;
    public static final int common_google_play_services_enable_text = 2131951764;
    public static final int common_google_play_services_install_button = 2131951766;
    public static final int common_google_play_services_install_title = 2131951768;
    public static final int common_google_play_services_install_text = 2131951767;
    public static final int common_google_play_services_notification_ticker = 2131951770;
    public static final int common_google_play_services_notification_channel_name = 2131951769;
    public static final int common_open_on_phone = 2131951778;
    public static final int common_signin_button_text = 2131951779;
    public static final int common_signin_button_text_long = 2131951780;
    /**
     * The three tedpermission values, 2131952235 to 2131952237, are consecutive and in declaration
     * order.
     */
    public static final int tedpermission_close = 2131952235;
    public static final int tedpermission_confirm = 2131952236;
    public static final int tedpermission_setting = 2131952237;
    /**
     * All mtrl_ constants, from mtrl_chip above through the badge, checkbox, picker, switch and
     * timepicker ones below, fill every value from 2131952020 to 2131952081. The picker constants
     * alone are 37 consecutive values, 2131952035 to 2131952071, and the two a11y month entries at
     * the end of the picker group hold the lowest two.
     */
    public static final int mtrl_picker_invalid_format = 2131952047;
    public static final int mtrl_picker_invalid_format_use = 2131952049;
    public static final int mtrl_picker_invalid_format_example = 2131952048;
    public static final int mtrl_picker_range_header_title = 2131952057;
    public static final int mtrl_picker_range_header_selected = 2131952056;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952055;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952054;
    public static final int mtrl_picker_range_header_unselected = 2131952058;
    public static final int mtrl_picker_day_of_week_column_header = 2131952045;
    public static final int mtrl_picker_invalid_range = 2131952050;
    public static final int mtrl_picker_out_of_range = 2131952053;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952071;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952069;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952070;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952068;
    public static final int mtrl_picker_cancel = 2131952040;
    public static final int mtrl_picker_confirm = 2131952041;
    public static final int mtrl_picker_save = 2131952059;
    public static final int mtrl_picker_text_input_date_hint = 2131952061;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952063;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952062;
    public static final int mtrl_picker_text_input_day_abbr = 2131952064;
    public static final int mtrl_picker_text_input_month_abbr = 2131952065;
    public static final int mtrl_picker_text_input_year_abbr = 2131952066;
    public static final int mtrl_picker_announce_current_selection = 2131952038;
    public static final int mtrl_picker_announce_current_range_selection = 2131952037;
    public static final int mtrl_picker_navigate_to_year_description = 2131952052;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131952051;
    public static final int mtrl_picker_today_description = 2131952067;
    public static final int mtrl_picker_start_date_description = 2131952060;
    public static final int mtrl_picker_end_date_description = 2131952046;
    public static final int mtrl_picker_announce_current_selection_none = 2131952039;
    public static final int mtrl_picker_date_header_selected = 2131952042;
    public static final int mtrl_picker_date_header_unselected = 2131952044;
    public static final int mtrl_picker_date_header_title = 2131952043;
    public static final int mtrl_picker_a11y_prev_month = 2131952036;
    public static final int mtrl_picker_a11y_next_month = 2131952035;
    /**
     * Together with the material_ constants in the top group, these cover 2131951894 to
     * 2131951915. Clock, hour and minute take 2131951894 to 2131951900, motion easing 2131951901
     * to 2131951905, slider 2131951906 to 2131951908, and timepicker 2131951909 to 2131951915,
     * where am is 2131951909 and pm is 2131951913.
     */
    public static final int material_timepicker_am = 2131951909;
    public static final int material_timepicker_pm = 2131951913;
    public static final int material_timepicker_hour = 2131951911;
    public static final int material_timepicker_minute = 2131951912;
    public static final int material_timepicker_select_time = 2131951914;
    public static final int material_timepicker_text_input_mode_description = 2131951915;
    public static final int material_timepicker_clock_mode_description = 2131951910;
    public static final int mtrl_timepicker_confirm = 2131952081;
    public static final int mtrl_timepicker_cancel = 2131952080;
    public static final int material_hour_selection = 2131951897;
    public static final int material_minute_selection = 2131951899;
    public static final int material_hour_suffix = 2131951898;
    public static final int material_hour_24h_suffix = 2131951896;
    public static final int material_minute_suffix = 2131951900;
    public static final int material_clock_toggle_content_description = 2131951895;
    public static final int material_clock_display_divider = 2131951894;
    public static final int material_slider_value = 2131951908;
    /**
     * The eight switch path and track constants fill 2131952072 to 2131952079. track_path is the
     * highest at 2131952079, one above track_decoration_path, even though track_path is declared
     * first.
     */
    public static final int mtrl_switch_thumb_group_name = 2131952072;
    public static final int mtrl_switch_thumb_path_name = 2131952075;
    public static final int mtrl_switch_thumb_path_checked = 2131952073;
    public static final int mtrl_switch_thumb_path_pressed = 2131952076;
    public static final int mtrl_switch_thumb_path_unchecked = 2131952077;
    public static final int mtrl_switch_thumb_path_morphing = 2131952074;
    public static final int mtrl_switch_track_path = 2131952079;
    public static final int mtrl_switch_track_decoration_path = 2131952078;
    public static final int m3_exceed_max_badge_text_suffix = 2131951871;
    public static final int mtrl_badge_numberless_content_description = 2131952020;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952033;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952034;
    /**
     * The eleven checkbox constants fill 2131952021 to 2131952031. icon_path_checked at 2131952021
     * is the lowest value even though it is declared seventh.
     */
    public static final int mtrl_checkbox_button_path_name = 2131952027;
    public static final int mtrl_checkbox_button_path_group_name = 2131952026;
    public static final int mtrl_checkbox_button_path_checked = 2131952025;
    public static final int mtrl_checkbox_button_path_unchecked = 2131952028;
    public static final int mtrl_checkbox_button_icon_path_name = 2131952024;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131952022;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131952021;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952023;
    public static final int mtrl_checkbox_state_description_checked = 2131952029;
    public static final int mtrl_checkbox_state_description_unchecked = 2131952031;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131952030;

    /**
     * searchbar_scrolling_view_behavior and the two searchview constants are consecutive,
     * 2131952216 to 2131952218, starting one above search_menu_title at 2131952215.
     * exposed_dropdown_menu_content_description at 2131951798 stands apart from them.
     */
    public static final int exposed_dropdown_menu_content_description = 2131951798;
    public static final int searchbar_scrolling_view_behavior = 2131952216;
    public static final int searchview_clear_text_content_description = 2131952217;
    public static final int searchview_navigation_content_description = 2131952218;

    static {
        // Runs once during class initialization and is the only place the two blank finals are
        // given values. Deleting either line stops the class compiling, because a blank static
        // final must be definitely assigned. The resulting values are consecutive: description is
        // 2131951996 and name is 2131951997.
        mn_sn_channel_description = 2131951996;
        mn_sn_channel_name = 2131951997;
    }
}
