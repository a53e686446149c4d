/*
 * Maps drawable resource names to fixed integer IDs in the layout of Android resource identifiers,
 * with one public static int field per drawable. Callers read a field by name and pass the number
 * to whatever resolves resources. Every value here shares the upper 16 bits 0x7f08, and the values
 * rise along with the alphabetical order of the field names. Because the fields are static and not
 * final, they form mutable shared state that all readers of the class see.
 */
package io.github.rosemoe.sora.langs.css3;

/**
 * The class is final, so it cannot be subclassed, but it declares no constructor, so the implicit
 * public constructor still exists. Every member is static, so an instance is never needed to read
 * an ID.
 */
public final class R$drawable 
{

	/**
	 * Worked example: 0x7f080028 is 2131230760 in decimal, which is below 2^31 and so positive as
	 * a Java int; its low 16 bits are 0x0028, or 40. None of the fields is final, so none is a
	 * compile-time constant. Each read fetches the current field value rather than an inlined
	 * literal, and these fields cannot serve as switch case labels or annotation arguments.
	 */
	public static 	int abc_ab_share_pack_mtrl_alpha                             = 0x7f080028;
	public static 	int abc_action_bar_item_background_material                 = 0x7f080029;
	public static 	int abc_btn_borderless_material                             = 0x7f08002a;
	/**
	 * Each state-list entry and its matching _anim entry hold adjacent IDs, 0x7f08002b and
	 * 0x7f08002c. Code that picks between them must name each field and must not add 1 to the base
	 * ID.
	 */
	public static 	int abc_btn_check_material                                   = 0x7f08002b;
	public static 	int abc_btn_check_material_anim                              = 0x7f08002c;
	/**
	 * The _000 and _015 suffixes are part of the field names. Their IDs follow each other
	 * directly, 0x7f08002d then 0x7f08002e, because the names sort next to each other.
	 */
	public static 	int abc_btn_check_to_on_mtrl_000                             = 0x7f08002d;
	public static 	int abc_btn_check_to_on_mtrl_015                             = 0x7f08002e;
	public static 	int abc_btn_colored_material                                 = 0x7f08002f;
	public static 	int abc_btn_default_mtrl_shape                               = 0x7f080030;
	public static 	int abc_btn_radio_material                                   = 0x7f080031;
	public static 	int abc_btn_radio_material_anim                              = 0x7f080032;
	public static 	int abc_btn_radio_to_on_mtrl_000                             = 0x7f080033;
	public static 	int abc_btn_radio_to_on_mtrl_015                             = 0x7f080034;
	/**
	 * The switch frame entries take the next two IDs after the radio frames, 0x7f080035 and
	 * 0x7f080036.
	 */
	public static 	int abc_btn_switch_to_on_mtrl_00001                          = 0x7f080035;
	public static 	int abc_btn_switch_to_on_mtrl_00012                          = 0x7f080036;
	public static 	int abc_cab_background_internal_bg                           = 0x7f080037;
	public static 	int abc_cab_background_top_material                          = 0x7f080038;
	public static 	int abc_cab_background_top_mtrl_alpha                        = 0x7f080039;
	public static 	int abc_control_background_material                          = 0x7f08003a;
	public static 	int abc_dialog_material_background                           = 0x7f08003b;
	public static 	int abc_edit_text_material                                   = 0x7f08003c;
	public static 	int abc_ic_ab_back_material                                  = 0x7f08003d;
	public static 	int abc_ic_arrow_drop_right_black_24dp                       = 0x7f08003e;
	public static 	int abc_ic_clear_material                                    = 0x7f08003f;
	public static 	int abc_ic_commit_search_api_mtrl_alpha                      = 0x7f080040;
	public static 	int abc_ic_go_search_api_material                            = 0x7f080041;
	public static 	int abc_ic_menu_copy_mtrl_am_alpha                           = 0x7f080042;
	public static 	int abc_ic_menu_cut_mtrl_alpha                               = 0x7f080043;
	public static 	int abc_ic_menu_overflow_material                            = 0x7f080044;
	public static 	int abc_ic_menu_paste_mtrl_am_alpha                          = 0x7f080045;
	public static 	int abc_ic_menu_selectall_mtrl_alpha                         = 0x7f080046;
	public static 	int abc_ic_menu_share_mtrl_alpha                             = 0x7f080047;
	public static 	int abc_ic_search_api_material                               = 0x7f080048;
	public static 	int abc_ic_voice_search_api_material                         = 0x7f080049;
	public static 	int abc_item_background_holo_dark                            = 0x7f08004a;
	public static 	int abc_item_background_holo_light                           = 0x7f08004b;
	public static 	int abc_list_divider_material                                = 0x7f08004c;
	public static 	int abc_list_divider_mtrl_alpha                              = 0x7f08004d;
	public static 	int abc_list_focused_holo                                    = 0x7f08004e;
	public static 	int abc_list_longpressed_holo                                = 0x7f08004f;
	public static 	int abc_list_pressed_holo_dark                               = 0x7f080050;
	public static 	int abc_list_pressed_holo_light                              = 0x7f080051;
	/**
	 * The dark and light variants differ by exactly 1 here, 0x7f080052 and 0x7f080053. That
	 * spacing comes only from alphabetical order, so other dark/light pairs need not be adjacent.
	 */
	public static 	int abc_list_selector_background_transition_holo_dark        = 0x7f080052;
	public static 	int abc_list_selector_background_transition_holo_light       = 0x7f080053;
	public static 	int abc_list_selector_disabled_holo_dark                     = 0x7f080054;
	public static 	int abc_list_selector_disabled_holo_light                    = 0x7f080055;
	public static 	int abc_list_selector_holo_dark                              = 0x7f080056;
	public static 	int abc_list_selector_holo_light                             = 0x7f080057;
	public static 	int abc_menu_hardkey_panel_mtrl_mult                         = 0x7f080058;
	public static 	int abc_popup_background_mtrl_mult                           = 0x7f080059;
	public static 	int abc_ratingbar_indicator_material                         = 0x7f08005a;
	public static 	int abc_ratingbar_material                                   = 0x7f08005b;
	public static 	int abc_ratingbar_small_material                             = 0x7f08005c;
	public static 	int abc_scrubber_control_off_mtrl_alpha                      = 0x7f08005d;
	/**
	 * These two scrubber frames are consecutive, 0x7f08005e and 0x7f08005f, and they sit between
	 * the off frame and the primary track.
	 */
	public static 	int abc_scrubber_control_to_pressed_mtrl_000                 = 0x7f08005e;
	public static 	int abc_scrubber_control_to_pressed_mtrl_005                 = 0x7f08005f;
	public static 	int abc_scrubber_primary_mtrl_alpha                          = 0x7f080060;
	public static 	int abc_scrubber_track_mtrl_alpha                            = 0x7f080061;
	public static 	int abc_seekbar_thumb_material                               = 0x7f080062;
	public static 	int abc_seekbar_tick_mark_material                           = 0x7f080063;
	public static 	int abc_seekbar_track_material                               = 0x7f080064;
	public static 	int abc_spinner_mtrl_am_alpha                                = 0x7f080065;
	/**
	 * After 0x7f080066 the next value is 0x7f080069, on the following line. IDs 0x7f080067 and
	 * 0x7f080068 belong to no field in this class, so counting fields does not give the low bits
	 * of an ID.
	 */
	public static 	int abc_spinner_textfield_background_material                = 0x7f080066;
	public static 	int abc_switch_thumb_material                                = 0x7f080069;
	public static 	int abc_switch_track_mtrl_alpha                              = 0x7f08006a;
	public static 	int abc_tab_indicator_material                               = 0x7f08006b;
	public static 	int abc_tab_indicator_mtrl_alpha                             = 0x7f08006c;
	public static 	int abc_text_cursor_material                                 = 0x7f08006d;
	/**
	 * Another gap: the value jumps from 0x7f08006d to 0x7f080071. Any code that stores these IDs
	 * in an array indexed by (id - 0x7f080028) must size it to the highest low-bit value, 0x03c3
	 * minus 0x0028 plus 1, which is 924 slots, not to the count of fields.
	 */
	public static 	int abc_textfield_activated_mtrl_alpha                       = 0x7f080071;
	public static 	int abc_textfield_default_mtrl_alpha                         = 0x7f080072;
	public static 	int abc_textfield_search_activated_mtrl_alpha                = 0x7f080073;
	public static 	int abc_textfield_search_default_mtrl_alpha                  = 0x7f080074;
	public static 	int abc_textfield_search_material                            = 0x7f080075;
	public static 	int abc_vector_test                                          = 0x7f080076;
	/**
	 * The jump from 0x7f080076 to 0x7f080087 skips seventeen values. The two password-visibility
	 * entries then take 0x7f080087 and 0x7f080088.
	 */
	public static 	int avd_hide_password                                        = 0x7f080087;
	public static 	int avd_show_password                                        = 0x7f080088;
	/**
	 * The checkbox block runs 0x7f0800d0 to 0x7f0800d3. The radio block starts at 0x7f0800d6, so
	 * two values go unused between them.
	 */
	public static 	int btn_checkbox_checked_mtrl                                = 0x7f0800d0;
	public static 	int btn_checkbox_checked_to_unchecked_mtrl_animation         = 0x7f0800d1;
	public static 	int btn_checkbox_unchecked_mtrl                              = 0x7f0800d2;
	public static 	int btn_checkbox_unchecked_to_checked_mtrl_animation         = 0x7f0800d3;
	/**
	 * Off, off-to-on, on and on-to-off take four consecutive IDs in alphabetical order, 0x7f0800d6
	 * to 0x7f0800d9. This is not the order a toggle animation plays them in.
	 */
	public static 	int btn_radio_off_mtrl                                       = 0x7f0800d6;
	public static 	int btn_radio_off_to_on_mtrl_animation                       = 0x7f0800d7;
	public static 	int btn_radio_on_mtrl                                        = 0x7f0800d8;
	public static 	int btn_radio_on_to_off_mtrl_animation                       = 0x7f0800d9;
	/**
	 * Five consecutive IDs, 0x7f08011b to 0x7f08011f, follow the 0x7f0800d9 above after a gap.
	 */
	public static 	int design_fab_background                                    = 0x7f08011b;
	public static 	int design_ic_visibility                                     = 0x7f08011c;
	public static 	int design_ic_visibility_off                                 = 0x7f08011d;
	public static 	int design_password_eye                                      = 0x7f08011e;
	public static 	int design_snackbar_background                               = 0x7f08011f;
	/**
	 * The icon IDs spread widely: 0x7f080202, 0x7f080228 and 0x7f080233. Neighbouring fields can
	 * differ by tens of values.
	 */
	public static 	int ic_clock_black_24dp                                      = 0x7f080202;
	public static 	int ic_keyboard_black_24dp                                   = 0x7f080228;
	public static 	int ic_more_vert_black_20dp                                  = 0x7f080233;
	/**
	 * The chip icons take 0x7f080236 to 0x7f080238, directly after the checked-circle icon at
	 * 0x7f080235.
	 */
	public static 	int ic_mtrl_checked_circle                                   = 0x7f080235;
	public static 	int ic_mtrl_chip_checked_black                               = 0x7f080236;
	public static 	int ic_mtrl_chip_checked_circle                              = 0x7f080237;
	public static 	int ic_mtrl_chip_close_circle                                = 0x7f080238;
	/**
	 * The magnifier entry at 0x7f0802c4 is followed by the cursor at 0x7f0802c6. The eight icon
	 * entries after that then run unbroken to 0x7f0802cf.
	 */
	public static 	int magnifier_background                                     = 0x7f0802c4;
	public static 	int material_cursor_drawable                                 = 0x7f0802c6;
	public static 	int material_ic_calendar_black_24dp                          = 0x7f0802c7;
	public static 	int material_ic_clear_black_24dp                             = 0x7f0802c8;
	public static 	int material_ic_edit_black_24dp                              = 0x7f0802c9;
	public static 	int material_ic_keyboard_arrow_left_black_24dp               = 0x7f0802ca;
	public static 	int material_ic_keyboard_arrow_next_black_24dp               = 0x7f0802cb;
	public static 	int material_ic_keyboard_arrow_previous_black_24dp           = 0x7f0802cc;
	public static 	int material_ic_keyboard_arrow_right_black_24dp              = 0x7f0802cd;
	public static 	int material_ic_menu_arrow_down_black_24dp                   = 0x7f0802ce;
	public static 	int material_ic_menu_arrow_up_black_24dp                     = 0x7f0802cf;
	/**
	 * Five consecutive IDs, 0x7f080359 to 0x7f08035d.
	 */
	public static 	int mtrl_dialog_background                                   = 0x7f080359;
	public static 	int mtrl_dropdown_arrow                                      = 0x7f08035a;
	public static 	int mtrl_ic_arrow_drop_down                                  = 0x7f08035b;
	public static 	int mtrl_ic_arrow_drop_up                                    = 0x7f08035c;
	public static 	int mtrl_ic_cancel                                           = 0x7f08035d;
	/**
	 * The error icon jumps to 0x7f080361. The next two entries take 0x7f080363 and 0x7f080364, and
	 * the tab indicator skips ahead to 0x7f080372.
	 */
	public static 	int mtrl_ic_error                                            = 0x7f080361;
	public static 	int mtrl_navigation_bar_item_background                      = 0x7f080363;
	public static 	int mtrl_popupmenu_background                                = 0x7f080364;
	public static 	int mtrl_tabs_default_indicator                              = 0x7f080372;
	public static 	int navigation_empty_icon                                    = 0x7f080374;
	/**
	 * The notification entries run unbroken from 0x7f080378 to 0x7f08037f. The template icons then
	 * resume at 0x7f080381, leaving 0x7f080380 unassigned here.
	 */
	public static 	int notification_action_background                           = 0x7f080378;
	public static 	int notification_bg                                          = 0x7f080379;
	public static 	int notification_bg_low                                      = 0x7f08037a;
	public static 	int notification_bg_low_normal                               = 0x7f08037b;
	public static 	int notification_bg_low_pressed                              = 0x7f08037c;
	public static 	int notification_bg_normal                                   = 0x7f08037d;
	public static 	int notification_bg_normal_pressed                           = 0x7f08037e;
	public static 	int notification_icon_background                             = 0x7f08037f;
	public static 	int notification_template_icon_bg                            = 0x7f080381;
	public static 	int notification_template_icon_low_bg                        = 0x7f080382;
	public static 	int notification_tile_bg                                     = 0x7f080383;
	public static 	int notify_panel_notification_icon_bg                        = 0x7f080384;
	/**
	 * These five entries share the 20 suffix and take consecutive IDs, 0x7f08039f to 0x7f0803a3.
	 */
	public static 	int round_content_copy_20                                    = 0x7f08039f;
	public static 	int round_content_cut_20                                     = 0x7f0803a0;
	public static 	int round_content_paste_20                                   = 0x7f0803a1;
	public static 	int round_save_20                                            = 0x7f0803a2;
	public static 	int round_select_all_20                                      = 0x7f0803a3;
	/**
	 * The tooltip frames hold the two highest values in the class, 0x7f0803c2 and 0x7f0803c3, so
	 * 0x7f0803c3 is the upper bound for any range check over these fields.
	 */
	public static 	int tooltip_frame_dark                                       = 0x7f0803c2;
	public static 	int tooltip_frame_light                                      = 0x7f0803c3;

}
