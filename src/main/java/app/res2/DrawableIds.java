/*
 * Holds int identifiers for drawable resources as public static final fields, listed
 * alphabetically by name, with values that rise strictly in the same order. Nothing in this class
 * reads or computes these values; callers pass a field to whatever API takes a drawable id. Each
 * field is a constant variable, so javac copies its literal value into every class that refers to
 * it. Changing a value here therefore reaches those callers only after they are recompiled too.
 */
package app.res2;

/**
 * Declaring the class abstract blocks direct instantiation, though a subclass could still be
 * created; the fields are meant to be read statically, as DrawableIds.name, and no instance is
 * needed.
 */
public abstract class DrawableIds {
    /**
     * Through the abc_ block the values rise by exactly one per field: 2131165225 here up to
     * 2131165303 at abc_vector_test, so 79 fields cover 79 consecutive values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;
    public static final int abc_action_bar_item_background_material = 2131165226;
    public static final int abc_btn_borderless_material = 2131165227;
    public static final int abc_btn_check_material = 2131165228;
    public static final int abc_btn_check_material_anim = 2131165229;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;
    public static final int abc_btn_colored_material = 2131165232;
    public static final int abc_btn_default_mtrl_shape = 2131165233;
    public static final int abc_btn_radio_material = 2131165234;
    public static final int abc_btn_radio_material_anim = 2131165235;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    public static final int abc_cab_background_internal_bg = 2131165240;
    public static final int abc_cab_background_top_material = 2131165241;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165242;
    public static final int abc_control_background_material = 2131165243;
    public static final int abc_dialog_material_background = 2131165244;
    public static final int abc_edit_text_material = 2131165245;
    public static final int abc_ic_ab_back_material = 2131165246;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;
    public static final int abc_ic_clear_material = 2131165248;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    public static final int abc_ic_go_search_api_material = 2131165250;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;
    public static final int abc_ic_menu_overflow_material = 2131165253;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;
    public static final int abc_ic_search_api_material = 2131165257;
    public static final int abc_ic_voice_search_api_material = 2131165258;
    public static final int abc_item_background_holo_dark = 2131165259;
    public static final int abc_item_background_holo_light = 2131165260;
    public static final int abc_list_divider_material = 2131165261;
    public static final int abc_list_divider_mtrl_alpha = 2131165262;
    public static final int abc_list_focused_holo = 2131165263;
    public static final int abc_list_longpressed_holo = 2131165264;
    public static final int abc_list_pressed_holo_dark = 2131165265;
    public static final int abc_list_pressed_holo_light = 2131165266;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165267;
    public static final int abc_list_selector_background_transition_holo_light = 2131165268;
    public static final int abc_list_selector_disabled_holo_dark = 2131165269;
    public static final int abc_list_selector_disabled_holo_light = 2131165270;
    public static final int abc_list_selector_holo_dark = 2131165271;
    public static final int abc_list_selector_holo_light = 2131165272;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    public static final int abc_popup_background_mtrl_mult = 2131165274;
    public static final int abc_ratingbar_indicator_material = 2131165275;
    public static final int abc_ratingbar_material = 2131165276;
    public static final int abc_ratingbar_small_material = 2131165277;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165282;
    public static final int abc_seekbar_thumb_material = 2131165283;
    public static final int abc_seekbar_tick_mark_material = 2131165284;
    public static final int abc_seekbar_track_material = 2131165285;
    public static final int abc_spinner_mtrl_am_alpha = 2131165286;
    public static final int abc_spinner_textfield_background_material = 2131165287;
    public static final int abc_star_black_48dp = 2131165288;
    public static final int abc_star_half_black_48dp = 2131165289;
    public static final int abc_switch_thumb_material = 2131165290;
    public static final int abc_switch_track_mtrl_alpha = 2131165291;
    public static final int abc_tab_indicator_material = 2131165292;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165293;
    public static final int abc_text_cursor_material = 2131165294;
    public static final int abc_text_select_handle_left_mtrl = 2131165295;
    public static final int abc_text_select_handle_middle_mtrl = 2131165296;
    public static final int abc_text_select_handle_right_mtrl = 2131165297;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165298;
    public static final int abc_textfield_default_mtrl_alpha = 2131165299;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165301;
    public static final int abc_textfield_search_material = 2131165302;
    public static final int abc_vector_test = 2131165303;
    /**
     * Here the sequence jumps from 2131165303 to 2131165331, skipping 27 values, so adding one to
     * a field does not reliably give the next field of this class.
     */
    public static final int avd_hide_password = 2131165331;
    public static final int avd_show_password = 2131165332;
    /**
     * Another jump, from 2131165332 to 2131165353, comes before the btn_checkbox_ group; its four
     * fields then run consecutively up to 2131165356.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165353;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165354;
    public static final int btn_checkbox_unchecked_mtrl = 2131165355;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165356;
    /**
     * The btn_radio_ group restarts at 2131165364, eight above the last checkbox value, and again
     * runs consecutively for four fields.
     */
    public static final int btn_radio_off_mtrl = 2131165364;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165365;
    public static final int btn_radio_on_mtrl = 2131165366;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165367;
    /**
     * A single field sits between the radio group and the common_ group, two above 2131165367 and
     * three below 2131165372.
     */
    public static final int button_rect_normal = 2131165369;
    /**
     * The 19 common_ fields run without a break from 2131165372 to 2131165390, alternating icon
     * and text variants in alphabetical order of their suffixes.
     */
    public static final int common_full_open_on_phone = 2131165372;
    public static final int common_google_signin_btn_icon_dark = 2131165373;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165374;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165375;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165376;
    public static final int common_google_signin_btn_icon_disabled = 2131165377;
    public static final int common_google_signin_btn_icon_light = 2131165378;
    public static final int common_google_signin_btn_icon_light_focused = 2131165379;
    public static final int common_google_signin_btn_icon_light_normal = 2131165380;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165381;
    public static final int common_google_signin_btn_text_dark = 2131165382;
    public static final int common_google_signin_btn_text_dark_focused = 2131165383;
    public static final int common_google_signin_btn_text_dark_normal = 2131165384;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165385;
    public static final int common_google_signin_btn_text_disabled = 2131165386;
    public static final int common_google_signin_btn_text_light = 2131165387;
    public static final int common_google_signin_btn_text_light_focused = 2131165388;
    public static final int common_google_signin_btn_text_light_normal = 2131165389;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165390;
    /**
     * The five design_ fields are consecutive, 2131165392 to 2131165396, and the two googleg_
     * fields after them continue at 2131165399 and 2131165400.
     */
    public static final int design_fab_background = 2131165392;
    public static final int design_ic_visibility = 2131165393;
    public static final int design_ic_visibility_off = 2131165394;
    public static final int design_password_eye = 2131165395;
    public static final int design_snackbar_background = 2131165396;
    public static final int googleg_disabled_color_18 = 2131165399;
    public static final int googleg_standard_color_18 = 2131165400;
    /**
     * Within the ic_ block the values are not contiguous: 2131165407, then 2131165411 to
     * 2131165416, then 2131165418, 2131165419, 2131165434, 2131165439 and so on, while the names
     * stay alphabetical.
     */
    public static final int ic_arrow_back_black_24 = 2131165407;
    public static final int ic_call_answer = 2131165411;
    public static final int ic_call_answer_low = 2131165412;
    public static final int ic_call_answer_video = 2131165413;
    public static final int ic_call_answer_video_low = 2131165414;
    public static final int ic_call_decline = 2131165415;
    public static final int ic_call_decline_low = 2131165416;
    public static final int ic_clear_black_24 = 2131165418;
    public static final int ic_clock_black_24dp = 2131165419;
    public static final int ic_keyboard_black_24dp = 2131165434;
    public static final int ic_location_on = 2131165439;
    public static final int ic_m3_chip_check = 2131165441;
    public static final int ic_m3_chip_checked_circle = 2131165442;
    public static final int ic_m3_chip_close = 2131165443;
    /**
     * These four ic_mtrl_ fields are consecutive, 2131165449 to 2131165452, directly after the
     * three ic_m3_ fields that end at 2131165443.
     */
    public static final int ic_mtrl_checked_circle = 2131165449;
    public static final int ic_mtrl_chip_checked_black = 2131165450;
    public static final int ic_mtrl_chip_checked_circle = 2131165451;
    public static final int ic_mtrl_chip_close_circle = 2131165452;
    /**
     * The last ic_ field, 2131165469, is followed by a jump of 17 to indeterminate_static.
     */
    public static final int ic_search_black_24 = 2131165469;
    public static final int indeterminate_static = 2131165486;
    /**
     * The 11 m3_ fields are consecutive from 2131165489 to 2131165499.
     */
    public static final int m3_avd_hide_password = 2131165489;
    public static final int m3_avd_show_password = 2131165490;
    public static final int m3_bottom_sheet_drag_handle = 2131165491;
    public static final int m3_password_eye = 2131165492;
    public static final int m3_popupmenu_background_overlay = 2131165493;
    public static final int m3_radiobutton_ripple = 2131165494;
    public static final int m3_selection_control_ripple = 2131165495;
    public static final int m3_tabs_background = 2131165496;
    public static final int m3_tabs_line_indicator = 2131165497;
    public static final int m3_tabs_rounded_line_indicator = 2131165498;
    public static final int m3_tabs_transparent_background = 2131165499;
    /**
     * The 10 material_ fields are consecutive from 2131165503 to 2131165512.
     */
    public static final int material_cursor_drawable = 2131165503;
    public static final int material_ic_calendar_black_24dp = 2131165504;
    public static final int material_ic_clear_black_24dp = 2131165505;
    public static final int material_ic_edit_black_24dp = 2131165506;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165507;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165508;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165509;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165510;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165511;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165512;
    /**
     * The five mn_lc_ fields run from 2131165535 to 2131165539 without a break.
     */
    public static final int mn_lc_bottom_gps_info_box = 2131165535;
    public static final int mn_lc_btn_no = 2131165536;
    public static final int mn_lc_btn_yes = 2131165537;
    public static final int mn_lc_dialog_bg = 2131165538;
    public static final int mn_lc_ic_location = 2131165539;
    /**
     * The mn_sg_ block starts 42 above the last mn_lc_ value and its 24 fields cover 2131165581 to
     * 2131165604 consecutively.
     */
    public static final int mn_sg_alert_switch_thumb = 2131165581;
    public static final int mn_sg_alert_switch_track = 2131165582;
    public static final int mn_sg_bg_home_top = 2131165583;
    public static final int mn_sg_bg_metric_dialog = 2131165584;
    public static final int mn_sg_bg_row_settings = 2131165585;
    public static final int mn_sg_bg_selection = 2131165586;
    public static final int mn_sg_bg_speedometer_analog = 2131165587;
    public static final int mn_sg_bg_speedometer_digital = 2131165588;
    public static final int mn_sg_box_orange = 2131165589;
    public static final int mn_sg_box_selected = 2131165590;
    public static final int mn_sg_box_unselected = 2131165591;
    public static final int mn_sg_chevron_down = 2131165592;
    public static final int mn_sg_ic_alert_sound = 2131165593;
    public static final int mn_sg_ic_arrow_back = 2131165594;
    public static final int mn_sg_ic_avg_speed = 2131165595;
    public static final int mn_sg_ic_distance = 2131165596;
    public static final int mn_sg_ic_distance_unit = 2131165597;
    public static final int mn_sg_ic_duration = 2131165598;
    public static final int mn_sg_ic_max_speed = 2131165599;
    public static final int mn_sg_ic_settings = 2131165600;
    public static final int mn_sg_ic_speed_alert = 2131165601;
    public static final int mn_sg_ic_speed_limit = 2131165602;
    public static final int mn_sg_ic_speed_unit = 2131165603;
    public static final int mn_sg_indicator_analog = 2131165604;
    /**
     * The 37 mtrl_ fields are consecutive from 2131165639 to 2131165675, and navigation_empty_icon
     * continues directly at 2131165676.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131165639;
    public static final int mtrl_checkbox_button = 2131165640;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131165641;
    public static final int mtrl_checkbox_button_icon = 2131165642;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165643;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165644;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165645;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165646;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165647;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165648;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131165649;
    public static final int mtrl_dialog_background = 2131165650;
    public static final int mtrl_dropdown_arrow = 2131165651;
    public static final int mtrl_ic_arrow_drop_down = 2131165652;
    public static final int mtrl_ic_arrow_drop_up = 2131165653;
    public static final int mtrl_ic_cancel = 2131165654;
    public static final int mtrl_ic_check_mark = 2131165655;
    public static final int mtrl_ic_checkbox_checked = 2131165656;
    public static final int mtrl_ic_checkbox_unchecked = 2131165657;
    public static final int mtrl_ic_error = 2131165658;
    public static final int mtrl_ic_indeterminate = 2131165659;
    public static final int mtrl_navigation_bar_item_background = 2131165660;
    public static final int mtrl_popupmenu_background = 2131165661;
    public static final int mtrl_popupmenu_background_overlay = 2131165662;
    public static final int mtrl_switch_thumb = 2131165663;
    public static final int mtrl_switch_thumb_checked = 2131165664;
    public static final int mtrl_switch_thumb_checked_pressed = 2131165665;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131165666;
    public static final int mtrl_switch_thumb_pressed = 2131165667;
    public static final int mtrl_switch_thumb_pressed_checked = 2131165668;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165669;
    public static final int mtrl_switch_thumb_unchecked = 2131165670;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131165671;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165672;
    public static final int mtrl_switch_track = 2131165673;
    public static final int mtrl_switch_track_decoration = 2131165674;
    public static final int mtrl_tabs_default_indicator = 2131165675;
    public static final int navigation_empty_icon = 2131165676;
    /**
     * The 13 notification fields, including notify_panel_notification_icon_bg, are consecutive
     * from 2131165680 to 2131165692.
     */
    public static final int notification_action_background = 2131165680;
    public static final int notification_bg = 2131165681;
    public static final int notification_bg_low = 2131165682;
    public static final int notification_bg_low_normal = 2131165683;
    public static final int notification_bg_low_pressed = 2131165684;
    public static final int notification_bg_normal = 2131165685;
    public static final int notification_bg_normal_pressed = 2131165686;
    public static final int notification_icon_background = 2131165687;
    public static final int notification_oversize_large_icon_bg = 2131165688;
    public static final int notification_template_icon_bg = 2131165689;
    public static final int notification_template_icon_low_bg = 2131165690;
    public static final int notification_tile_bg = 2131165691;
    public static final int notify_panel_notification_icon_bg = 2131165692;
    /**
     * The three qw_cmn_ fields take 2131165741 to 2131165743, 49 above the previous field.
     */
    public static final int qw_cmn_adchoices = 2131165741;
    public static final int qw_cmn_btn_download_banner = 2131165742;
    public static final int qw_cmn_btn_download_native = 2131165743;
    /**
     * The file ends with three consecutive values, 2131165753 to 2131165755. From 2131165225 that
     * is a span of 531 values, yet only 243 fields are declared, so most values in the range
     * belong to no field here.
     */
    public static final int test_level_drawable = 2131165753;
    public static final int tooltip_frame_dark = 2131165754;
    public static final int tooltip_frame_light = 2131165755;
}
