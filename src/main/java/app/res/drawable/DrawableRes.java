/*
 * Holds named int constants in one abstract class with no instance fields, so callers only read
 * its static fields. Every value is distinct, and the values rise in the order the fields are
 * declared, from 2131165225 to 2131165755, with gaps between some runs. Most fields have an
 * initializer, so they are compile-time constants that the compiler copies into any class that
 * reads them. The 21 weather fields left blank at declaration get their values in the static block
 * at the end. Reading one of those fields initializes this class first and fetches the value at
 * run time.
 */
package app.res.drawable;

/** @noinspection ALL*/
public abstract class DrawableRes {
  /**
   * The first run holds 79 consecutive values, 2131165225 through 2131165303, so the nth field of
   * the run is 2131165225 plus n minus one. Any new entry placed here needs a value outside that
   * range to keep every value distinct.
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
   * Numbering jumps from 2131165303 to 2131165331 here, and no field in this class uses any value
   * in between.
   */
  public static final int avd_hide_password = 2131165331;

  public static final int avd_show_password = 2131165332;

  /**
   * 2131165353 to 2131165356 are consecutive, and the next run starts at 2131165364, so no field
   * here uses 2131165357 through 2131165363.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165353;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165354;

  public static final int btn_checkbox_unchecked_mtrl = 2131165355;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165356;

  public static final int btn_radio_off_mtrl = 2131165364;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165365;

  public static final int btn_radio_on_mtrl = 2131165366;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165367;

  /**
   * Single value 2131165369, between the run ending at 2131165367 and the next run starting at
   * 2131165372.
   */
  public static final int button_rect_normal = 2131165369;

  /**
   * Nineteen consecutive values run from 2131165372 to 2131165390. Dark and light variants sit in
   * separate sub-runs rather than interleaved, so matching pairs differ by 5, as with the two
   * focused icon entries at 2131165374 and 2131165379.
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
   * Five consecutive values, 2131165392 to 2131165396, followed by a gap before 2131165399.
   */
  public static final int design_fab_background = 2131165392;

  public static final int design_ic_visibility = 2131165393;

  public static final int design_ic_visibility_off = 2131165394;

  public static final int design_password_eye = 2131165395;

  public static final int design_snackbar_background = 2131165396;

  /**
   * Two consecutive values, 2131165399 and 2131165400.
   */
  public static final int googleg_disabled_color_18 = 2131165399;

  public static final int googleg_standard_color_18 = 2131165400;

  /**
   * From here the values are spread out: 2131165407, then a run of six from 2131165411 to
   * 2131165416, then 2131165418, 2131165419 and 2131165434. Neighbouring declarations therefore do
   * not imply neighbouring values.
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

  /**
   * Three consecutive values from 2131165441 to 2131165443, then four more from 2131165449 to
   * 2131165452.
   */
  public static final int ic_m3_chip_check = 2131165441;

  public static final int ic_m3_chip_checked_circle = 2131165442;

  public static final int ic_m3_chip_close = 2131165443;

  public static final int ic_mtrl_checked_circle = 2131165449;

  public static final int ic_mtrl_chip_checked_black = 2131165450;

  public static final int ic_mtrl_chip_checked_circle = 2131165451;

  public static final int ic_mtrl_chip_close_circle = 2131165452;

  public static final int ic_search_black_24 = 2131165469;

  /**
   * Single value 2131165486, followed by eleven consecutive values from 2131165489 to 2131165499.
   */
  public static final int indeterminate_static = 2131165486;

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
   * Ten consecutive values, 2131165503 to 2131165512, after which the next field jumps to
   * 2131165606.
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
   * The weather run covers 31 fields with no gap, 2131165606 through 2131165636, but only ten of
   * them get their value at declaration. The other 21 are blank finals, and the static block must
   * assign each of them exactly once or the class does not compile.
   */
  public static final int mn_weather_bottom = 2131165606;

  /**
   * This field is not a constant expression, so it cannot serve as a switch case label or an
   * annotation element value. Another class that reads it gets the value at run time rather than a
   * copy made when that class was compiled.
   */
  public static final int mn_weather_cloud_icon;

  public static final int mn_weather_cloud_sm;

  public static final int mn_weather_cloudy_bg;

  /**
   * Constant fields interleave with the blank ones in value order: 2131165610 to 2131165612 sit
   * between mn_weather_cloudy_bg at 2131165609 and mn_weather_night_bg at 2131165613. Editing
   * either kind of field must keep the run free of repeats.
   */
  public static final int mn_weather_ic_pin = 2131165610;

  public static final int mn_weather_img_weather = 2131165611;

  public static final int mn_weather_location_icon = 2131165612;

  public static final int mn_weather_night_bg;

  public static final int mn_weather_night_icon;

  public static final int mn_weather_night_sm;

  public static final int mn_weather_rainy_bg;

  public static final int mn_weather_rainy_icon;

  public static final int mn_weather_rainy_sm;

  /**
   * 2131165619 fills the hole between mn_weather_rainy_sm at 2131165618 and mn_weather_snow_sm at
   * 2131165620, which the static block sets.
   */
  public static final int mn_weather_seperator = 2131165619;

  public static final int mn_weather_snow_sm;

  public static final int mn_weather_snowy_bg;

  public static final int mn_weather_snowy_icon;

  public static final int mn_weather_storm_sm;

  public static final int mn_weather_stormy_bg;

  public static final int mn_weather_stormy_icon;

  public static final int mn_weather_sun_sm;

  public static final int mn_weather_sunny_bg;

  public static final int mn_weather_sunny_icon;

  /**
   * These five constants take 2131165629 to 2131165633. The three blank wind fields after them
   * take 2131165634 to 2131165636.
   */
  public static final int mn_weather_test = 2131165629;

  public static final int mn_weather_top1 = 2131165630;

  public static final int mn_weather_top2 = 2131165631;

  public static final int mn_weather_top3 = 2131165632;

  public static final int mn_weather_top4 = 2131165633;

  public static final int mn_weather_wind_sm;

  public static final int mn_weather_windy_bg;

  public static final int mn_weather_windy_icon;

  /**
   * Thirty-seven consecutive values run from 2131165639 to 2131165675. No field here uses
   * 2131165637 or 2131165638, which lie between the weather run and this one.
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

  /**
   * Single value 2131165676, followed by a gap to 2131165680, where thirteen consecutive values
   * run to 2131165692.
   */
  public static final int navigation_empty_icon = 2131165676;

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
   * Three consecutive values from 2131165741 to 2131165743, after 2131165693 through 2131165740
   * are skipped.
   */
  public static final int qw_cmn_adchoices = 2131165741;

  public static final int qw_cmn_btn_download_banner = 2131165742;

  public static final int qw_cmn_btn_download_native = 2131165743;

  /**
   * The last three fields take 2131165753, 2131165754 and 2131165755, the largest value in the
   * class.
   */
  public static final int test_level_drawable = 2131165753;

  public static final int tooltip_frame_dark = 2131165754;

  public static final int tooltip_frame_light = 2131165755;

  // Assigned at class init, so these are not compile-time constants.
  static {
    // The block runs once, when the class is initialized, and it is the only place the blank
    // weather fields are set. Its values fill the gaps the constant fields leave, such as
    // 2131165607 to 2131165609 between mn_weather_bottom at 2131165606 and mn_weather_ic_pin at
    // 2131165610.
    mn_weather_cloud_icon = 2131165607;
    mn_weather_cloud_sm = 2131165608;
    mn_weather_cloudy_bg = 2131165609;
    // The night trio, 2131165613 to 2131165615, directly follows the constant
    // mn_weather_location_icon at 2131165612.
    mn_weather_night_bg = 2131165613;
    mn_weather_night_icon = 2131165614;
    mn_weather_night_sm = 2131165615;
    mn_weather_rainy_bg = 2131165616;
    mn_weather_rainy_icon = 2131165617;
    mn_weather_rainy_sm = 2131165618;
    // The snow trio starts at 2131165620, one past the constant mn_weather_seperator at
    // 2131165619.
    mn_weather_snow_sm = 2131165620;
    mn_weather_snowy_bg = 2131165621;
    mn_weather_snowy_icon = 2131165622;
    mn_weather_storm_sm = 2131165623;
    mn_weather_stormy_bg = 2131165624;
    mn_weather_stormy_icon = 2131165625;
    mn_weather_sun_sm = 2131165626;
    mn_weather_sunny_bg = 2131165627;
    mn_weather_sunny_icon = 2131165628;
    // The wind trio ends at 2131165636, the highest value in the weather run, right after the
    // constant mn_weather_top4 at 2131165633.
    mn_weather_wind_sm = 2131165634;
    mn_weather_windy_bg = 2131165635;
    mn_weather_windy_icon = 2131165636;
  }
}
