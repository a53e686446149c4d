/*
 * Gives each name a fixed int value through public static fields, so other code can refer to a
 * value by field name instead of by literal. No value is computed: the static block below assigns
 * every field once, when the class is first initialized, and no code here reads or changes them
 * after that. The fields are not final, so callers read them at run time rather than copying them
 * in at compile time, and any code could reassign them.
 */
package com.google.android.play.core.hsdp;

/**
 * Holds no instance state and declares no methods, so only its static fields are ever used.
 */
public final class R$anim {
    /**
     * Each field starts at the int default of 0 and gets its real value only when the static block
     * runs. Since the field is not final, it is not a constant expression, so it cannot serve as a
     * switch case label.
     */
    public static int abc_fade_in;
    public static int abc_fade_out;
    public static int abc_grow_fade_in_from_bottom;
    public static int abc_popup_enter;
    public static int abc_popup_exit;
    public static int abc_shrink_fade_out_from_bottom;
    public static int abc_slide_in_bottom;
    public static int abc_slide_in_top;
    public static int abc_slide_out_bottom;
    public static int abc_slide_out_top;
    public static int abc_tooltip_enter;
    public static int abc_tooltip_exit;
    public static int btn_checkbox_to_checked_box_inner_merged_animation;
    public static int btn_checkbox_to_checked_box_outer_merged_animation;
    public static int btn_checkbox_to_checked_icon_null_animation;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation;
    public static int btn_checkbox_to_unchecked_icon_null_animation;
    public static int btn_radio_to_off_mtrl_dot_group_animation;
    public static int btn_radio_to_off_mtrl_ring_outer_animation;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static int btn_radio_to_on_mtrl_dot_group_animation;
    public static int btn_radio_to_on_mtrl_ring_outer_animation;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation;
    public static int design_bottom_sheet_slide_in;
    public static int design_bottom_sheet_slide_out;
    public static int design_snackbar_in;
    public static int design_snackbar_out;
    public static int fragment_fast_out_extra_slow_in;
    public static int linear_indeterminate_line1_head_interpolator;
    public static int linear_indeterminate_line1_tail_interpolator;
    public static int linear_indeterminate_line2_head_interpolator;
    public static int linear_indeterminate_line2_tail_interpolator;
    public static int m3_bottom_sheet_slide_in;
    public static int m3_bottom_sheet_slide_out;
    public static int m3_motion_fade_enter;
    public static int m3_motion_fade_exit;
    public static int m3_side_sheet_enter_from_left;
    public static int m3_side_sheet_enter_from_right;
    public static int m3_side_sheet_exit_to_left;
    public static int m3_side_sheet_exit_to_right;
    public static int mtrl_bottom_sheet_slide_in;
    public static int mtrl_bottom_sheet_slide_out;
    public static int mtrl_card_lowers_interpolator;

    static {
        {
            // Values rise by one per field in declaration order, for example abc_fade_in
            // 2130771968 and then abc_fade_out 2130771969, and no two fields share a value.
            abc_fade_in = 2130771968;
            abc_fade_out = 2130771969;
            abc_grow_fade_in_from_bottom = 2130771970;
            abc_popup_enter = 2130771971;
            abc_popup_exit = 2130771972;
            abc_shrink_fade_out_from_bottom = 2130771973;
            abc_slide_in_bottom = 2130771974;
            abc_slide_in_top = 2130771975;
            abc_slide_out_bottom = 2130771976;
            abc_slide_out_top = 2130771977;
            abc_tooltip_enter = 2130771978;
            abc_tooltip_exit = 2130771979;
            // The sequence jumps here. abc_tooltip_exit is 2130771979 and this field is
            // 2130771984, so 2130771980 through 2130771983 belong to no field in this class.
            btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
            btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
            btn_checkbox_to_checked_icon_null_animation = 2130771986;
            btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
            btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
            btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
            btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
            btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
            btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
            btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
            btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
            btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
            // Two values, 2130771996 and 2130771997, are skipped after 2130771995.
            design_bottom_sheet_slide_in = 2130771998;
            design_bottom_sheet_slide_out = 2130771999;
            design_snackbar_in = 2130772000;
            design_snackbar_out = 2130772001;
            fragment_fast_out_extra_slow_in = 2130772002;
            // Eight values, 2130772003 through 2130772010, are skipped after
            // fragment_fast_out_extra_slow_in.
            linear_indeterminate_line1_head_interpolator = 2130772011;
            linear_indeterminate_line1_tail_interpolator = 2130772012;
            linear_indeterminate_line2_head_interpolator = 2130772013;
            linear_indeterminate_line2_tail_interpolator = 2130772014;
            m3_bottom_sheet_slide_in = 2130772015;
            m3_bottom_sheet_slide_out = 2130772016;
            m3_motion_fade_enter = 2130772017;
            m3_motion_fade_exit = 2130772018;
            m3_side_sheet_enter_from_left = 2130772019;
            m3_side_sheet_enter_from_right = 2130772020;
            m3_side_sheet_exit_to_left = 2130772021;
            m3_side_sheet_exit_to_right = 2130772022;
            // Seventeen values, 2130772023 through 2130772039, are skipped after
            // m3_side_sheet_exit_to_right.
            mtrl_bottom_sheet_slide_in = 2130772040;
            mtrl_bottom_sheet_slide_out = 2130772041;
            // This is the highest value in the class, still well below the 2130837504 where the
            // next class's values begin.
            mtrl_card_lowers_interpolator = 2130772042;
        }
    }
}
