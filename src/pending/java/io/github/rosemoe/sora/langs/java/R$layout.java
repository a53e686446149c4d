/*
 * Maps layout resource names to integer ids, the form that Android calls such as view inflation
 * take for a layout. The class has only public static int fields and no methods, so its one job is
 * to hold these values once it is initialized. Every value starts with 0x7f0c, and the values rise
 * in the same order in which the names sort by character code.
 */
package io.github.rosemoe.sora.langs.java;

/**
 * None of the fields is final, so javac does not treat them as constant expressions. Each use
 * reads the field at runtime, any code in the program can reassign one, and none of them can serve
 * as a case label in a switch statement.
 */
public final class R$layout {

	/**
	 * In the Android resource id layout, the top byte 0x7f is the application package and the next
	 * byte, 0x0c, is the type shared by every field here. Only the low 16 bits, 0x0011 for this
	 * first field, tell the fields apart.
	 */
	public static int abc_action_bar_title_item = 0x7f0c0011;

	public static int abc_action_bar_up_container = 0x7f0c0012;

	public static int abc_action_menu_item_layout = 0x7f0c0013;

	public static int abc_action_menu_layout = 0x7f0c0014;

	public static int abc_action_mode_bar = 0x7f0c0015;

	public static int abc_action_mode_close_item_material = 0x7f0c0016;

	public static int abc_activity_chooser_view = 0x7f0c0017;

	public static int abc_activity_chooser_view_list_item = 0x7f0c0018;

	public static int abc_alert_dialog_button_bar_material = 0x7f0c0019;

	public static int abc_alert_dialog_material = 0x7f0c001a;

	public static int abc_alert_dialog_title_material = 0x7f0c001b;

	public static int abc_cascading_menu_item_layout = 0x7f0c001c;

	public static int abc_dialog_title_material = 0x7f0c001d;

	public static int abc_expanded_menu_layout = 0x7f0c001e;

	public static int abc_list_menu_item_checkbox = 0x7f0c001f;

	public static int abc_list_menu_item_icon = 0x7f0c0020;

	public static int abc_list_menu_item_layout = 0x7f0c0021;

	public static int abc_list_menu_item_radio = 0x7f0c0022;

	public static int abc_popup_menu_header_item_layout = 0x7f0c0023;

	public static int abc_popup_menu_item_layout = 0x7f0c0024;

	public static int abc_screen_content_include = 0x7f0c0025;

	public static int abc_screen_simple = 0x7f0c0026;

	public static int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

	public static int abc_screen_toolbar = 0x7f0c0028;

	public static int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

	public static int abc_search_view = 0x7f0c002a;

	public static int abc_select_dialog_material = 0x7f0c002b;

	public static int abc_tooltip = 0x7f0c002c;

	/**
	 * Entries are not contiguous: abc_tooltip holds 0x7f0c002c and this field jumps to 0x7f0c007a,
	 * so an id cannot be found by adding an offset to a neighbour's value.
	 */
	public static int custom_dialog = 0x7f0c007a;

	public static int default_completion_result_item = 0x7f0c0080;

	public static int design_bottom_navigation_item = 0x7f0c0081;

	public static int design_bottom_sheet_dialog = 0x7f0c0082;

	public static int design_layout_snackbar = 0x7f0c0083;

	public static int design_layout_snackbar_include = 0x7f0c0084;

	public static int design_layout_tab_icon = 0x7f0c0085;

	public static int design_layout_tab_text = 0x7f0c0086;

	public static int design_menu_item_action_area = 0x7f0c0087;

	public static int design_navigation_item = 0x7f0c0088;

	public static int design_navigation_item_header = 0x7f0c0089;

	public static int design_navigation_item_separator = 0x7f0c008a;

	public static int design_navigation_item_subheader = 0x7f0c008b;

	public static int design_navigation_menu = 0x7f0c008c;

	public static int design_navigation_menu_item = 0x7f0c008d;

	public static int design_text_input_end_icon = 0x7f0c008e;

	public static int design_text_input_start_icon = 0x7f0c008f;

	/**
	 * A larger gap runs from 0x7f0c008f to 0x7f0c015a. This is the 46th field in the class but its
	 * low bits are 0x015a, so a field's position here is not its entry number.
	 */
	public static int magnifier_popup = 0x7f0c015a;

	public static int material_chip_input_combo = 0x7f0c015b;

	public static int material_clock_display = 0x7f0c015c;

	public static int material_clock_display_divider = 0x7f0c015d;

	public static int material_clock_period_toggle = 0x7f0c015e;

	public static int material_clock_period_toggle_land = 0x7f0c015f;

	public static int material_clockface_textview = 0x7f0c0160;

	public static int material_clockface_view = 0x7f0c0161;

	public static int material_radial_view_group = 0x7f0c0162;

	public static int material_textinput_timepicker = 0x7f0c0163;

	public static int material_time_chip = 0x7f0c0164;

	public static int material_time_input = 0x7f0c0165;

	public static int material_timepicker = 0x7f0c0166;

	public static int material_timepicker_dialog = 0x7f0c0167;

	public static int material_timepicker_textinput_display = 0x7f0c0168;

	public static int mtrl_alert_dialog = 0x7f0c0188;

	public static int mtrl_alert_dialog_actions = 0x7f0c0189;

	public static int mtrl_alert_dialog_title = 0x7f0c018a;

	public static int mtrl_alert_select_dialog_item = 0x7f0c018b;

	public static int mtrl_alert_select_dialog_multichoice = 0x7f0c018c;

	public static int mtrl_alert_select_dialog_singlechoice = 0x7f0c018d;

	/**
	 * 0x7f0c018e is skipped between mtrl_alert_select_dialog_singlechoice and this field, so even
	 * names that share a prefix need not hold consecutive values.
	 */
	public static int mtrl_calendar_day = 0x7f0c018f;

	public static int mtrl_calendar_day_of_week = 0x7f0c0190;

	public static int mtrl_calendar_days_of_week = 0x7f0c0191;

	public static int mtrl_calendar_horizontal = 0x7f0c0192;

	public static int mtrl_calendar_month = 0x7f0c0193;

	public static int mtrl_calendar_month_labeled = 0x7f0c0194;

	public static int mtrl_calendar_month_navigation = 0x7f0c0195;

	public static int mtrl_calendar_months = 0x7f0c0196;

	public static int mtrl_calendar_vertical = 0x7f0c0197;

	public static int mtrl_calendar_year = 0x7f0c0198;

	public static int mtrl_layout_snackbar = 0x7f0c0199;

	public static int mtrl_layout_snackbar_include = 0x7f0c019a;

	public static int mtrl_navigation_rail_item = 0x7f0c019b;

	public static int mtrl_picker_actions = 0x7f0c019c;

	public static int mtrl_picker_dialog = 0x7f0c019d;

	public static int mtrl_picker_fullscreen = 0x7f0c019e;

	public static int mtrl_picker_header_dialog = 0x7f0c019f;

	public static int mtrl_picker_header_fullscreen = 0x7f0c01a0;

	public static int mtrl_picker_header_selection_text = 0x7f0c01a1;

	public static int mtrl_picker_header_title_text = 0x7f0c01a2;

	public static int mtrl_picker_header_toggle = 0x7f0c01a3;

	public static int mtrl_picker_text_input_date = 0x7f0c01a4;

	public static int mtrl_picker_text_input_date_range = 0x7f0c01a5;

	public static int notification_action = 0x7f0c01ac;

	public static int notification_action_tombstone = 0x7f0c01ad;

	/**
	 * 0x7f0c01ae through 0x7f0c01b5 are skipped after notification_action_tombstone, and the next
	 * field ends this run at 0x7f0c01b7.
	 */
	public static int notification_template_custom_big = 0x7f0c01b6;

	public static int notification_template_icon_group = 0x7f0c01b7;

	/**
	 * Values resume at 0x7f0c01bb after 0x7f0c01b8 through 0x7f0c01ba are skipped.
	 */
	public static int notification_template_part_chronometer = 0x7f0c01bb;

	public static int notification_template_part_time = 0x7f0c01bc;

	public static int select_dialog_item_material = 0x7f0c01dd;

	public static int select_dialog_multichoice_material = 0x7f0c01de;

	public static int select_dialog_singlechoice_material = 0x7f0c01df;

	/**
	 * Holds 0x7f0c01e2; 0x7f0c01e0 and 0x7f0c01e1 are skipped after
	 * select_dialog_singlechoice_material at 0x7f0c01df.
	 */
	public static int support_simple_spinner_dropdown_item = 0x7f0c01e2;

	public static int text_compose_panel = 0x7f0c01e9;

	/**
	 * The highest value in the class, 0x7f0c01ea, one past text_compose_panel at 0x7f0c01e9.
	 */
	public static int text_compose_popup_window = 0x7f0c01ea;

}
