/*
 * Holds a fixed table of named int identifiers, one public static final field per name, with no
 * methods and no instance state. Most fields get their value in the declaration and so are
 * compile-time constants. Twelve get theirs in the static initializer at the end, which runs once
 * when the class is initialized. Every value shares the upper sixteen bits 0x7f07, and the values
 * rise strictly in declaration order, which also follows the alphabetical order of the names, so
 * no two fields hold the same number.
 */
package app.res;

/**
 * Declared abstract, so code cannot create an instance with new, and all use goes through the
 * static fields. A subclass could still be declared, but naming a field through it resolves to
 * these same static fields, not to copies.
 */
public abstract class ResourceIds {
	/**
	 * A field with a literal initializer like this is a constant variable. javac copies the
	 * literal into every class that reads it, so changing a value here has no effect on those
	 * classes until they are recompiled, and such a read never triggers initialization of this
	 * class. For example, 0x7f070029 is 2131165225 in decimal. Because the top byte 0x7f is below
	 * 0x80, every value in the table is a positive int.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070029;
	public static final int abc_action_bar_item_background_material = 0x7f07002a;
	public static final int abc_btn_borderless_material = 0x7f07002b;
	public static final int abc_btn_check_material = 0x7f07002c;
	public static final int abc_btn_check_material_anim = 0x7f07002d;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;
	public static final int abc_btn_colored_material = 0x7f070030;
	public static final int abc_btn_default_mtrl_shape = 0x7f070031;
	public static final int abc_btn_radio_material = 0x7f070032;
	public static final int abc_btn_radio_material_anim = 0x7f070033;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;
	public static final int abc_cab_background_internal_bg = 0x7f070038;
	public static final int abc_cab_background_top_material = 0x7f070039;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f07003a;
	public static final int abc_control_background_material = 0x7f07003b;
	public static final int abc_dialog_material_background = 0x7f07003c;
	public static final int abc_edit_text_material = 0x7f07003d;
	public static final int abc_ic_ab_back_material = 0x7f07003e;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;
	public static final int abc_ic_clear_material = 0x7f070040;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;
	public static final int abc_ic_go_search_api_material = 0x7f070042;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;
	public static final int abc_ic_menu_overflow_material = 0x7f070045;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070048;
	public static final int abc_ic_search_api_material = 0x7f070049;
	public static final int abc_ic_voice_search_api_material = 0x7f07004a;
	public static final int abc_item_background_holo_dark = 0x7f07004b;
	public static final int abc_item_background_holo_light = 0x7f07004c;
	public static final int abc_list_divider_material = 0x7f07004d;
	public static final int abc_list_divider_mtrl_alpha = 0x7f07004e;
	public static final int abc_list_focused_holo = 0x7f07004f;
	public static final int abc_list_longpressed_holo = 0x7f070050;
	public static final int abc_list_pressed_holo_dark = 0x7f070051;
	public static final int abc_list_pressed_holo_light = 0x7f070052;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070053;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f070054;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f070055;
	public static final int abc_list_selector_disabled_holo_light = 0x7f070056;
	public static final int abc_list_selector_holo_dark = 0x7f070057;
	public static final int abc_list_selector_holo_light = 0x7f070058;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;
	public static final int abc_popup_background_mtrl_mult = 0x7f07005a;
	public static final int abc_ratingbar_indicator_material = 0x7f07005b;
	public static final int abc_ratingbar_material = 0x7f07005c;
	public static final int abc_ratingbar_small_material = 0x7f07005d;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070061;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f070062;
	public static final int abc_seekbar_thumb_material = 0x7f070063;
	public static final int abc_seekbar_tick_mark_material = 0x7f070064;
	public static final int abc_seekbar_track_material = 0x7f070065;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f070066;
	public static final int abc_spinner_textfield_background_material = 0x7f070067;
	public static final int abc_star_black_48dp = 0x7f070068;
	public static final int abc_star_half_black_48dp = 0x7f070069;
	public static final int abc_switch_thumb_material = 0x7f07006a;
	public static final int abc_switch_track_mtrl_alpha = 0x7f07006b;
	public static final int abc_tab_indicator_material = 0x7f07006c;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006d;
	public static final int abc_text_cursor_material = 0x7f07006e;
	public static final int abc_text_select_handle_left_mtrl = 0x7f07006f;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f070070;
	public static final int abc_text_select_handle_right_mtrl = 0x7f070071;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f070072;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f070073;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070075;
	public static final int abc_textfield_search_material = 0x7f070076;
	/**
	 * The unbroken run that starts at 0x7f070029 ends here at 0x7f070077, and the next field jumps
	 * to 0x7f070093. No field in this class holds the skipped numbers, so neighbouring names need
	 * not differ by one.
	 */
	public static final int abc_vector_test = 0x7f070077;
	public static final int avd_hide_password = 0x7f070093;
	public static final int avd_show_password = 0x7f070094;
	public static final int btn_checkbox_checked_mtrl = 0x7f0700a9;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700aa;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f0700ab;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700ac;
	/**
	 * The sequence jumps from 0x7f0700ac on the line above to 0x7f0700b4, and it skips 0x7f0700b8
	 * after this group. Gaps like these recur through the table, so code cannot derive one
	 * identifier from another by adding an offset.
	 */
	public static final int btn_radio_off_mtrl = 0x7f0700b4;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700b5;
	public static final int btn_radio_on_mtrl = 0x7f0700b6;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700b7;
	public static final int button_rect_normal = 0x7f0700b9;
	/**
	 * These nineteen fields take every value from 0x7f0700bc through 0x7f0700ce without a gap,
	 * keeping the same alphabetical-to-ascending pairing as the rest of the table.
	 */
	public static final int common_full_open_on_phone = 0x7f0700bc;
	public static final int common_google_signin_btn_icon_dark = 0x7f0700bd;
	public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700be;
	public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700bf;
	public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700c0;
	public static final int common_google_signin_btn_icon_disabled = 0x7f0700c1;
	public static final int common_google_signin_btn_icon_light = 0x7f0700c2;
	public static final int common_google_signin_btn_icon_light_focused = 0x7f0700c3;
	public static final int common_google_signin_btn_icon_light_normal = 0x7f0700c4;
	public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700c5;
	public static final int common_google_signin_btn_text_dark = 0x7f0700c6;
	public static final int common_google_signin_btn_text_dark_focused = 0x7f0700c7;
	public static final int common_google_signin_btn_text_dark_normal = 0x7f0700c8;
	public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700c9;
	public static final int common_google_signin_btn_text_disabled = 0x7f0700ca;
	public static final int common_google_signin_btn_text_light = 0x7f0700cb;
	public static final int common_google_signin_btn_text_light_focused = 0x7f0700cc;
	public static final int common_google_signin_btn_text_light_normal = 0x7f0700cd;
	public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700ce;
	public static final int design_fab_background = 0x7f0700d0;
	public static final int design_ic_visibility = 0x7f0700d1;
	public static final int design_ic_visibility_off = 0x7f0700d2;
	public static final int design_password_eye = 0x7f0700d3;
	public static final int design_snackbar_background = 0x7f0700d4;
	public static final int dot_background = 0x7f0700d5;
	/**
	 * 0x7f0700d6 belongs to no field here; the value resumes at 0x7f0700d7 after dot_background at
	 * 0x7f0700d5.
	 */
	public static final int googleg_disabled_color_18 = 0x7f0700d7;
	public static final int googleg_standard_color_18 = 0x7f0700d8;
	public static final int ic_arrow_back_black_24 = 0x7f0700df;
	public static final int ic_call_answer = 0x7f0700e3;
	public static final int ic_call_answer_low = 0x7f0700e4;
	public static final int ic_call_answer_video = 0x7f0700e5;
	public static final int ic_call_answer_video_low = 0x7f0700e6;
	public static final int ic_call_decline = 0x7f0700e7;
	public static final int ic_call_decline_low = 0x7f0700e8;
	public static final int ic_clear_black_24 = 0x7f0700ea;
	public static final int ic_clock_black_24dp = 0x7f0700eb;
	public static final int ic_keyboard_black_24dp = 0x7f0700fa;
	/**
	 * The values step from 0x7f0700fa straight to 0x7f070101 here, and two lines below they jump
	 * again to 0x7f070109. Names sorted next to each other can therefore still sit several numbers
	 * apart.
	 */
	public static final int ic_m3_chip_check = 0x7f070101;
	public static final int ic_m3_chip_checked_circle = 0x7f070102;
	public static final int ic_m3_chip_close = 0x7f070103;
	public static final int ic_mtrl_checked_circle = 0x7f070109;
	public static final int ic_mtrl_chip_checked_black = 0x7f07010a;
	public static final int ic_mtrl_chip_checked_circle = 0x7f07010b;
	public static final int ic_mtrl_chip_close_circle = 0x7f07010c;
	public static final int ic_search_black_24 = 0x7f07011d;
	public static final int indeterminate_static = 0x7f07012e;
	public static final int m3_avd_hide_password = 0x7f070131;
	public static final int m3_avd_show_password = 0x7f070132;
	public static final int m3_bottom_sheet_drag_handle = 0x7f070133;
	public static final int m3_password_eye = 0x7f070134;
	public static final int m3_popupmenu_background_overlay = 0x7f070135;
	public static final int m3_radiobutton_ripple = 0x7f070136;
	public static final int m3_selection_control_ripple = 0x7f070137;
	public static final int m3_tabs_background = 0x7f070138;
	public static final int m3_tabs_line_indicator = 0x7f070139;
	public static final int m3_tabs_rounded_line_indicator = 0x7f07013a;
	public static final int m3_tabs_transparent_background = 0x7f07013b;
	public static final int material_cursor_drawable = 0x7f07013f;
	public static final int material_ic_calendar_black_24dp = 0x7f070140;
	public static final int material_ic_clear_black_24dp = 0x7f070141;
	public static final int material_ic_edit_black_24dp = 0x7f070142;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070143;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070144;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070145;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070146;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070147;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070148;
	/**
	 * This group of six holds 0x7f070159 through 0x7f07015e. The next field starts a block at
	 * 0x7f070164 that mixes literal and blank-final fields.
	 */
	public static final int mn_exit_btn_leave = 0x7f070159;
	public static final int mn_exit_btn_stay = 0x7f07015a;
	public static final int mn_exit_dialog_bg = 0x7f07015b;
	public static final int mn_exit_img_leave = 0x7f07015c;
	public static final int mn_exit_img_stay = 0x7f07015d;
	public static final int mn_exit_top_bar_bg = 0x7f07015e;
	public static final int mn_rate_btn_close = 0x7f070164;
	/**
	 * Declared without an initializer, this is a blank final. The compiler requires it to be
	 * assigned exactly once, which the static block does, and leaving that assignment out is a
	 * compile error. Unlike its literal neighbours it is not a constant expression, so it cannot
	 * be a case label in a switch. Other classes read it from this class at run time, and that
	 * first read triggers the static initializer.
	 */
	public static final int mn_rate_img_rate_five;
	public static final int mn_rate_img_rate_four;
	public static final int mn_rate_img_rate_one;
	public static final int mn_rate_img_rate_three;
	public static final int mn_rate_img_rate_two;
	/**
	 * Keeps its literal even though the five fields above it are assigned later. Its value
	 * 0x7f07016a lies just past the 0x7f070165 to 0x7f070169 range the static block gives those
	 * five.
	 */
	public static final int mn_rate_img_thank_you = 0x7f07016a;
	/**
	 * Another blank final set in the static block. The five names from here down take 0x7f07016b
	 * through 0x7f07016f, filling the space between 0x7f07016a above and 0x7f070170 below.
	 */
	public static final int mn_rate_popup_rate_five;
	public static final int mn_rate_popup_rate_four;
	public static final int mn_rate_popup_rate_one;
	public static final int mn_rate_popup_rate_three;
	public static final int mn_rate_popup_rate_two;
	public static final int mn_rate_popup_thank_you = 0x7f070170;
	public static final int mn_rate_rate_btn_bg = 0x7f070171;
	/**
	 * These are the last two blank finals. The static block sets them to 0x7f070172 and
	 * 0x7f070173, directly after the 0x7f070171 held by the field above.
	 */
	public static final int mn_rate_star_active;
	public static final int mn_rate_star_passive;
	/**
	 * The table jumps here from 0x7f070173 to 0x7f0701a5.
	 */
	public static final int mn_tut_next_btn_bg = 0x7f0701a5;
	/**
	 * From here through navigation_empty_icon, thirty-eight fields take every value from
	 * 0x7f0701c7 to 0x7f0701ec without a gap.
	 */
	public static final int mtrl_bottomsheet_drag_handle = 0x7f0701c7;
	public static final int mtrl_checkbox_button = 0x7f0701c8;
	public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0701c9;
	public static final int mtrl_checkbox_button_icon = 0x7f0701ca;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0701cb;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0701cc;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0701cd;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0701ce;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0701cf;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0701d0;
	public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0701d1;
	public static final int mtrl_dialog_background = 0x7f0701d2;
	public static final int mtrl_dropdown_arrow = 0x7f0701d3;
	public static final int mtrl_ic_arrow_drop_down = 0x7f0701d4;
	public static final int mtrl_ic_arrow_drop_up = 0x7f0701d5;
	public static final int mtrl_ic_cancel = 0x7f0701d6;
	public static final int mtrl_ic_check_mark = 0x7f0701d7;
	public static final int mtrl_ic_checkbox_checked = 0x7f0701d8;
	public static final int mtrl_ic_checkbox_unchecked = 0x7f0701d9;
	public static final int mtrl_ic_error = 0x7f0701da;
	public static final int mtrl_ic_indeterminate = 0x7f0701db;
	public static final int mtrl_navigation_bar_item_background = 0x7f0701dc;
	public static final int mtrl_popupmenu_background = 0x7f0701dd;
	public static final int mtrl_popupmenu_background_overlay = 0x7f0701de;
	public static final int mtrl_switch_thumb = 0x7f0701df;
	public static final int mtrl_switch_thumb_checked = 0x7f0701e0;
	public static final int mtrl_switch_thumb_checked_pressed = 0x7f0701e1;
	public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0701e2;
	public static final int mtrl_switch_thumb_pressed = 0x7f0701e3;
	public static final int mtrl_switch_thumb_pressed_checked = 0x7f0701e4;
	public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0701e5;
	public static final int mtrl_switch_thumb_unchecked = 0x7f0701e6;
	public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0701e7;
	public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0701e8;
	public static final int mtrl_switch_track = 0x7f0701e9;
	public static final int mtrl_switch_track_decoration = 0x7f0701ea;
	public static final int mtrl_tabs_default_indicator = 0x7f0701eb;
	public static final int navigation_empty_icon = 0x7f0701ec;
	/**
	 * The sequence skips 0x7f0701ed through 0x7f0701ef and resumes here at 0x7f0701f0, running
	 * unbroken to 0x7f0701fc.
	 */
	public static final int notification_action_background = 0x7f0701f0;
	public static final int notification_bg = 0x7f0701f1;
	public static final int notification_bg_low = 0x7f0701f2;
	public static final int notification_bg_low_normal = 0x7f0701f3;
	public static final int notification_bg_low_pressed = 0x7f0701f4;
	public static final int notification_bg_normal = 0x7f0701f5;
	public static final int notification_bg_normal_pressed = 0x7f0701f6;
	public static final int notification_icon_background = 0x7f0701f7;
	public static final int notification_oversize_large_icon_bg = 0x7f0701f8;
	public static final int notification_template_icon_bg = 0x7f0701f9;
	public static final int notification_template_icon_low_bg = 0x7f0701fa;
	public static final int notification_tile_bg = 0x7f0701fb;
	public static final int notify_panel_notification_icon_bg = 0x7f0701fc;
	/**
	 * These three values start at 0x7f07022d, well past the 0x7f0701fc that ends the group above.
	 */
	public static final int qw_cmn_adchoices = 0x7f07022d;
	public static final int qw_cmn_btn_download_banner = 0x7f07022e;
	public static final int qw_cmn_btn_download_native = 0x7f07022f;
	public static final int spring_dot_background = 0x7f070235;
	public static final int spring_dot_stroke_background = 0x7f070236;
	/**
	 * 0x7f070237 and 0x7f070238 fall between the field above and this one and belong to no field
	 * here.
	 */
	public static final int test_level_drawable = 0x7f070239;
	public static final int tooltip_frame_dark = 0x7f07023a;
	public static final int tooltip_frame_light = 0x7f07023b;
	public static final int worm_dot_background = 0x7f07023d;
	/**
	 * This is the highest value in the table, 0x7f07023e. 0x7f07023c, between the line above and
	 * worm_dot_background, belongs to no field.
	 */
	public static final int worm_dot_stroke_background = 0x7f07023e;

	static {
		// The assignments run in source order during class initialization. That happens once per
		// class loader, before the first read of one of these non-constant fields or any other
		// first active use. These values are not copied into readers, so a change here takes
		// effect without recompiling callers, unlike the literal fields. The alphabetical pairing
		// still holds: five, four, one, three, two sort in that order and get 0x7f070165 up to
		// 0x7f070169, directly after the 0x7f070164 of mn_rate_btn_close.
		mn_rate_img_rate_five = 0x7f070165;
		mn_rate_img_rate_four = 0x7f070166;
		mn_rate_img_rate_one = 0x7f070167;
		mn_rate_img_rate_three = 0x7f070168;
		mn_rate_img_rate_two = 0x7f070169;
		// These five continue right after the 0x7f07016a of mn_rate_img_thank_you and stop one
		// short of the 0x7f070170 of mn_rate_popup_thank_you. As a result, every value from
		// 0x7f070164 to 0x7f070173 is held by exactly one field.
		mn_rate_popup_rate_five = 0x7f07016b;
		mn_rate_popup_rate_four = 0x7f07016c;
		mn_rate_popup_rate_one = 0x7f07016d;
		mn_rate_popup_rate_three = 0x7f07016e;
		mn_rate_popup_rate_two = 0x7f07016f;
		// These are the last assignments; once the block completes, every blank final in the class
		// has its value. A read from another class sees the default 0 only if it happens inside a
		// circular initialization that re-enters this class before this block finishes.
		mn_rate_star_active = 0x7f070172;
		mn_rate_star_passive = 0x7f070173;
	}
}
