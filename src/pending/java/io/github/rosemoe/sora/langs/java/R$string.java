/*
 * Maps string resource names to integer ids, the form that Android text lookups such as getString
 * take. The class holds only public static int fields, which are set when it initializes, and it
 * has no methods or logic. Every value starts with 0x7f13, so the fields share one package and
 * type byte and differ only in the low 16 bits. The values rise in the order in which the names
 * sort by character code, with underscores and capitals included in that order.
 */
package io.github.rosemoe.sora.langs.java;

/**
 * The fields are not final, so each use reads the field at runtime instead of an inlined constant.
 * Any code can reassign one, and none can be used as a case label in a switch statement.
 */
public final class R$string {

	/**
	 * The lowest value here has low bits 0x001b, or 27, so entries 0x0000 through 0x001a hold no
	 * field in this class.
	 */
	public static int abc_action_bar_home_description = 0x7f13001b;

	public static int abc_action_bar_up_description = 0x7f13001c;

	public static int abc_action_menu_overflow_description = 0x7f13001d;

	public static int abc_action_mode_done = 0x7f13001e;

	public static int abc_activity_chooser_view_see_all = 0x7f13001f;

	/**
	 * This name follows abc_activity_chooser_view_see_all because an underscore (0x5F) sorts
	 * before the letter c (0x63), and its value 0x7f130020 follows 0x7f13001f to match.
	 */
	public static int abc_activitychooserview_choose_application = 0x7f130020;

	public static int abc_capital_off = 0x7f130021;

	public static int abc_capital_on = 0x7f130022;

	public static int abc_menu_alt_shortcut_label = 0x7f130023;

	public static int abc_menu_ctrl_shortcut_label = 0x7f130024;

	public static int abc_menu_delete_shortcut_label = 0x7f130025;

	public static int abc_menu_enter_shortcut_label = 0x7f130026;

	public static int abc_menu_function_shortcut_label = 0x7f130027;

	public static int abc_menu_meta_shortcut_label = 0x7f130028;

	public static int abc_menu_shift_shortcut_label = 0x7f130029;

	public static int abc_menu_space_shortcut_label = 0x7f13002a;

	public static int abc_menu_sym_shortcut_label = 0x7f13002b;

	public static int abc_prepend_shortcut_label = 0x7f13002c;

	public static int abc_search_hint = 0x7f13002d;

	public static int abc_searchview_description_clear = 0x7f13002e;

	public static int abc_searchview_description_query = 0x7f13002f;

	public static int abc_searchview_description_search = 0x7f130030;

	public static int abc_searchview_description_submit = 0x7f130031;

	public static int abc_searchview_description_voice = 0x7f130032;

	public static int abc_shareactionprovider_share_with = 0x7f130033;

	public static int abc_shareactionprovider_share_with_application = 0x7f130034;

	public static int abc_toolbar_collapse_description = 0x7f130035;

	/**
	 * Values jump from 0x7f130035 to 0x7f130075, so an id cannot be computed from a field's
	 * position or from a neighbour's value.
	 */
	public static int appbar_scrolling_view_behavior = 0x7f130075;

	public static int bottom_sheet_behavior = 0x7f1300a3;

	public static int bottomsheet_action_expand_halfway = 0x7f1300a8;

	/**
	 * Short names sort among the long ones by plain character order. That puts cancel, at
	 * 0x7f1300ca, between bottomsheet_action_expand_halfway and
	 * character_counter_content_description.
	 */
	public static int cancel = 0x7f1300ca;

	public static int character_counter_content_description = 0x7f1300e5;

	public static int character_counter_overflowed_content_description = 0x7f1300e6;

	public static int character_counter_pattern = 0x7f1300e7;

	public static int clear_text_end_icon_content_description = 0x7f1300f7;

	public static int copy = 0x7f13012a;

	public static int cut = 0x7f130143;

	public static int error_icon_content_description = 0x7f1301b2;

	public static int exposed_dropdown_menu_content_description = 0x7f1301d2;

	public static int fab_transformation_scrim_behavior = 0x7f1301d9;

	public static int fab_transformation_sheet_behavior = 0x7f1301da;

	public static int hide_bottom_view_on_scroll_behavior = 0x7f130278;

	public static int icon_content_description = 0x7f130291;

	public static int item_view_role_description = 0x7f1302a2;

	public static int last = 0x7f1302b0;

	public static int material_clock_display_divider = 0x7f1302eb;

	public static int material_clock_toggle_content_description = 0x7f1302ec;

	/**
	 * 0x7f1302ed is skipped between material_clock_toggle_content_description and this field, the
	 * first of several single-entry gaps in the material_ names.
	 */
	public static int material_hour_selection = 0x7f1302ee;

	public static int material_hour_suffix = 0x7f1302ef;

	public static int material_minute_selection = 0x7f1302f0;

	public static int material_minute_suffix = 0x7f1302f1;

	public static int material_motion_easing_accelerated = 0x7f1302f2;

	public static int material_motion_easing_decelerated = 0x7f1302f3;

	public static int material_motion_easing_emphasized = 0x7f1302f4;

	public static int material_motion_easing_linear = 0x7f1302f5;

	public static int material_motion_easing_standard = 0x7f1302f6;

	public static int material_slider_range_end = 0x7f1302f7;

	public static int material_slider_range_start = 0x7f1302f8;

	/**
	 * Around the timepicker names the values skip 0x7f1302f9 (just before this field), 0x7f1302fc,
	 * 0x7f1302fe, 0x7f1302ff and 0x7f130301, so adjacent fields are not always one apart.
	 */
	public static int material_timepicker_am = 0x7f1302fa;

	public static int material_timepicker_clock_mode_description = 0x7f1302fb;

	public static int material_timepicker_hour = 0x7f1302fd;

	public static int material_timepicker_minute = 0x7f130300;

	public static int material_timepicker_pm = 0x7f130302;

	public static int material_timepicker_select_time = 0x7f130303;

	public static int material_timepicker_text_input_mode_description = 0x7f130304;

	public static int more = 0x7f13038e;

	public static int mtrl_badge_numberless_content_description = 0x7f13039e;

	public static int mtrl_chip_close_icon_content_description = 0x7f1303ae;

	public static int mtrl_exceed_max_badge_number_content_description = 0x7f1303af;

	public static int mtrl_exceed_max_badge_number_suffix = 0x7f1303b0;

	public static int mtrl_picker_a11y_next_month = 0x7f1303b1;

	public static int mtrl_picker_a11y_prev_month = 0x7f1303b2;

	public static int mtrl_picker_announce_current_selection = 0x7f1303b4;

	public static int mtrl_picker_cancel = 0x7f1303b6;

	public static int mtrl_picker_confirm = 0x7f1303b7;

	public static int mtrl_picker_date_header_selected = 0x7f1303b8;

	public static int mtrl_picker_date_header_title = 0x7f1303b9;

	public static int mtrl_picker_date_header_unselected = 0x7f1303ba;

	public static int mtrl_picker_day_of_week_column_header = 0x7f1303bb;

	/**
	 * 0x7f1303bc is skipped after mtrl_picker_day_of_week_column_header.
	 */
	public static int mtrl_picker_invalid_format = 0x7f1303bd;

	public static int mtrl_picker_invalid_format_example = 0x7f1303be;

	public static int mtrl_picker_invalid_format_use = 0x7f1303bf;

	public static int mtrl_picker_invalid_range = 0x7f1303c0;

	public static int mtrl_picker_navigate_to_year_description = 0x7f1303c2;

	public static int mtrl_picker_out_of_range = 0x7f1303c4;

	public static int mtrl_picker_range_header_only_end_selected = 0x7f1303c8;

	public static int mtrl_picker_range_header_only_start_selected = 0x7f1303c9;

	public static int mtrl_picker_range_header_selected = 0x7f1303ca;

	public static int mtrl_picker_range_header_title = 0x7f1303cb;

	public static int mtrl_picker_range_header_unselected = 0x7f1303cc;

	public static int mtrl_picker_save = 0x7f1303cd;

	public static int mtrl_picker_text_input_date_hint = 0x7f1303cf;

	public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1303d0;

	public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1303d1;

	public static int mtrl_picker_text_input_day_abbr = 0x7f1303d2;

	public static int mtrl_picker_text_input_month_abbr = 0x7f1303d3;

	public static int mtrl_picker_text_input_year_abbr = 0x7f1303d4;

	public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1303d6;

	public static int mtrl_picker_toggle_to_day_selection = 0x7f1303d8;

	public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1303d9;

	public static int mtrl_picker_toggle_to_year_selection = 0x7f1303db;

	public static int next = 0x7f1303fe;

	public static int password_toggle_content_description = 0x7f130450;

	public static int paste = 0x7f130451;

	public static int path_password_eye = 0x7f130452;

	public static int path_password_eye_mask_strike_through = 0x7f130453;

	public static int path_password_eye_mask_visible = 0x7f130454;

	public static int path_password_strike_through = 0x7f130455;

	public static int replace = 0x7f1304f2;

	/**
	 * replaceAll sits between replace and replacement because capital A (0x41) sorts before
	 * lowercase e (0x65). The three values 0x7f1304f2, 0x7f1304f3 and 0x7f1304f4 follow that
	 * order.
	 */
	public static int replaceAll = 0x7f1304f3;

	public static int replacement = 0x7f1304f4;

	public static int saveToProject = 0x7f130517;

	public static int search_menu_title = 0x7f130527;

	/**
	 * selectAll comes after search_menu_title because their third characters are l and a. To
	 * match, 0x7f13052e is above 0x7f130527.
	 */
	public static int selectAll = 0x7f13052e;

	public static int status_bar_notification_info_overflow = 0x7f130587;

	/**
	 * The highest value in the class, 0x7f13059d, since text_to_search sorts last.
	 */
	public static int text_to_search = 0x7f13059d;

}
