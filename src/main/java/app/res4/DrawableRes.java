/*
 * Holds a flat table of named int constants, one per drawable name, with no methods and no state
 * beyond the constants. The values rise strictly in step with the alphabetical order of the names,
 * from 2131165225 at the top to 2131165760 at the end, with gaps where no name is declared. Most
 * fields are compile-time constants, so their values are copied into any class that reads them.
 * Eight fields are left blank in their declarations and filled by the static block at the end, so
 * reads of those go through the field at run time.
 */
package app.res4;

/**
 * Declared abstract though it has no abstract members, so the class itself cannot be created with
 * new; every field is static and callers read them as DrawableRes.name.
 */
public abstract class DrawableRes {
    /**
     * From here through abc_vector_test the values run one apart with no break: 79 names cover
     * exactly 2131165225 to 2131165303.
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
     * First gap: abc_vector_test holds 2131165303 and this holds 2131165331, so the 27 values from
     * 2131165304 to 2131165330 have no name in this class.
     */
    public static final int avd_hide_password = 2131165331;
    public static final int avd_show_password = 2131165332;
    /**
     * After avd_show_password at 2131165332 the next named value is 2131165349.
     */
    public static final int bonuspack_bubble = 2131165349;
    public static final int btn_checkbox_checked_mtrl = 2131165353;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165354;
    public static final int btn_checkbox_unchecked_mtrl = 2131165355;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165356;
    /**
     * Sits alone at 2131165361, between the checkbox run that ends at 2131165356 and the radio run
     * that starts at 2131165364.
     */
    public static final int btn_moreinfo = 2131165361;
    public static final int btn_radio_off_mtrl = 2131165364;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165365;
    public static final int btn_radio_on_mtrl = 2131165366;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165367;
    public static final int button_rect_normal = 2131165369;
    public static final int center = 2131165370;
    /**
     * One value, 2131165371, is skipped after center at 2131165370.
     */
    public static final int common_full_open_on_phone = 2131165372;
    /**
     * The 18 sign-in button names that follow form one unbroken run, 2131165373 to 2131165390,
     * with dark before disabled before light, as in name order.
     */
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
     * Five design_ names, 2131165392 to 2131165396, after 2131165391 is skipped.
     */
    public static final int design_fab_background = 2131165392;
    public static final int design_ic_visibility = 2131165393;
    public static final int design_ic_visibility_off = 2131165394;
    public static final int design_password_eye = 2131165395;
    public static final int design_snackbar_background = 2131165396;
    public static final int googleg_disabled_color_18 = 2131165399;
    public static final int googleg_standard_color_18 = 2131165400;
    /**
     * The ic_ names are split into short runs, for example the six call icons at 2131165411 to
     * 2131165416 and the pair at 2131165418 and 2131165419, with 2131165417 unnamed.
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
    /**
     * Jumps from 2131165419 to 2131165434, leaving fourteen values unnamed.
     */
    public static final int ic_keyboard_black_24dp = 2131165434;
    public static final int ic_m3_chip_check = 2131165441;
    public static final int ic_m3_chip_checked_circle = 2131165442;
    public static final int ic_m3_chip_close = 2131165443;
    /**
     * The chip icons end at 2131165443 and the ic_menu_ names carry on at 2131165444 with no gap,
     * so a run of consecutive values can cross a change of prefix.
     */
    public static final int ic_menu_compass = 2131165444;
    public static final int ic_menu_mapmode = 2131165445;
    public static final int ic_menu_mylocation = 2131165446;
    public static final int ic_menu_offline = 2131165447;
    /**
     * 2131165448 is skipped before the four ic_mtrl_ names at 2131165449 to 2131165452.
     */
    public static final int ic_mtrl_checked_circle = 2131165449;
    public static final int ic_mtrl_chip_checked_black = 2131165450;
    public static final int ic_mtrl_chip_checked_circle = 2131165451;
    public static final int ic_mtrl_chip_close_circle = 2131165452;
    /**
     * This entry at 2131165469 and indeterminate_static at 2131165486 each stand alone, with 16
     * unnamed values before each.
     */
    public static final int ic_search_black_24 = 2131165469;
    public static final int indeterminate_static = 2131165486;
    /**
     * From here the values run unbroken through the marker_ and material_ names to 2131165512, 24
     * names in all.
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
    public static final int marker_cluster = 2131165500;
    public static final int marker_default = 2131165501;
    public static final int marker_default_focused_base = 2131165502;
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
     * The five mn_lc_ names take 2131165535 to 2131165539, after 22 unnamed values.
     */
    public static final int mn_lc_bottom_gps_info_box = 2131165535;
    public static final int mn_lc_btn_no = 2131165536;
    public static final int mn_lc_btn_yes = 2131165537;
    public static final int mn_lc_dialog_bg = 2131165538;
    public static final int mn_lc_ic_location = 2131165539;
    /**
     * The mn_rm_ group spans 2131165556 to 2131165580, 25 names with no gap once the eight blank
     * fields are counted at the values the static block gives them.
     */
    public static final int mn_rm_bg_home_top = 2131165556;
    public static final int mn_rm_ic_arrow_back = 2131165557;
    public static final int mn_rm_ic_arrow_back_rtl_wrapper = 2131165558;
    /**
     * This field and the next are blank finals that the static block sets to 2131165559 and
     * 2131165560, the two values between the rtl wrapper at 2131165558 and mn_rm_ic_my_location at
     * 2131165561. They are not constant expressions, so a switch case label or an annotation value
     * cannot use them. A class that reads them loads the value from this class at run time rather
     * than having it copied in.
     */
    public static final int mn_rm_ic_arrow_down;
    public static final int mn_rm_ic_arrow_up;
    public static final int mn_rm_ic_my_location = 2131165561;
    public static final int mn_rm_ic_radars_nearby = 2131165562;
    /**
     * Blank like the arrow pair; set to 2131165563 and 2131165564, filling the slot between
     * 2131165562 and 2131165565.
     */
    public static final int mn_rm_ic_sound_off;
    public static final int mn_rm_ic_sound_on;
    public static final int mn_rm_ic_speed_camera = 2131165565;
    public static final int mn_rm_ic_speed_infos = 2131165566;
    public static final int mn_rm_ic_speed_limit = 2131165567;
    public static final int mn_rm_ic_your_speed = 2131165568;
    public static final int mn_rm_ic_zoom_in = 2131165569;
    public static final int mn_rm_ic_zoom_out = 2131165570;
    /**
     * Also blank, set to 2131165571 and 2131165572, between mn_rm_ic_zoom_out at 2131165570 and
     * mn_rm_line at 2131165573.
     */
    public static final int mn_rm_img_speed_limit;
    public static final int mn_rm_img_your_speed;
    public static final int mn_rm_line = 2131165573;
    /**
     * Blank, set to 2131165574; mn_rm_radar_location two lines down gets 2131165576, which keeps
     * 2131165573 to 2131165577 unbroken.
     */
    public static final int mn_rm_my_location;
    public static final int mn_rm_radar_in_bg = 2131165575;
    public static final int mn_rm_radar_location;
    public static final int mn_rm_radars_white_bg = 2131165577;
    public static final int mn_rm_ripple_circular_dark = 2131165578;
    public static final int mn_rm_speed_limit_bg = 2131165579;
    public static final int mn_rm_your_speed_bg = 2131165580;
    /**
     * Starts at 2131165637, 56 unnamed values after mn_rm_your_speed_bg at 2131165580. From here
     * to next at 2131165678 the 42 names run without a gap.
     */
    public static final int moreinfo_arrow = 2131165637;
    public static final int moreinfo_arrow_pressed = 2131165638;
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
    /**
     * The ten switch thumb states take 2131165663 to 2131165672 in name order, so checked is
     * 2131165664 and pressed is 2131165667.
     */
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
    public static final int navto_small = 2131165677;
    public static final int next = 2131165678;
    /**
     * Resumes at 2131165680 after skipping 2131165679, then runs unbroken to
     * notify_panel_notification_icon_bg at 2131165692.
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
    public static final int osm_ic_center_map = 2131165695;
    public static final int osm_ic_follow_me = 2131165696;
    public static final int osm_ic_follow_me_on = 2131165697;
    public static final int osm_ic_ic_map_ortho = 2131165698;
    /**
     * The 39 values between this entry at 2131165700 and previous at 2131165740 have no name here.
     */
    public static final int person = 2131165700;
    public static final int previous = 2131165740;
    /**
     * Continues directly from previous; with round_navigation_white_48 it forms the run 2131165741
     * to 2131165744.
     */
    public static final int qw_cmn_adchoices = 2131165741;
    public static final int qw_cmn_btn_download_banner = 2131165742;
    public static final int qw_cmn_btn_download_native = 2131165743;
    public static final int round_navigation_white_48 = 2131165744;
    public static final int sharp_add_black_36 = 2131165747;
    public static final int sharp_remove_black_36 = 2131165748;
    /**
     * Named at 2131165753; the tooltip and twotone names follow one apart up to 2131165756.
     */
    public static final int test_level_drawable = 2131165753;
    public static final int tooltip_frame_dark = 2131165754;
    public static final int tooltip_frame_light = 2131165755;
    public static final int twotone_navigation_black_48 = 2131165756;
    /**
     * The last two names, 2131165759 and 2131165760, hold the largest values in the table.
     */
    public static final int zoom_in = 2131165759;
    public static final int zoom_out = 2131165760;

    static {
        // Java requires each blank static final above to be assigned exactly once before class
        // initialization completes, so removing or duplicating any of these eight lines stops
        // compilation. The block runs on first active use of DrawableRes, such as reading one of
        // these eight fields; reading an initialized constant field from another class does not
        // run it.
        mn_rm_ic_arrow_down = 2131165559;
        mn_rm_ic_arrow_up = 2131165560;
        mn_rm_ic_sound_off = 2131165563;
        mn_rm_ic_sound_on = 2131165564;
        // A change to a value here reaches code that reads the field without that code being
        // recompiled, while a change to an initialized field above only reaches classes compiled
        // again against it.
        mn_rm_img_speed_limit = 2131165571;
        mn_rm_img_your_speed = 2131165572;
        mn_rm_my_location = 2131165574;
        mn_rm_radar_location = 2131165576;
    }
}
