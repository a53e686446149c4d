/*
 * Gives each name a fixed int value through public static fields, which the static block fills in
 * once when the class is first initialized. No method here reads or writes them after that.
 * Because the fields are not final, their values are looked up at run time rather than inlined
 * into callers, and other code could overwrite them.
 */
package com.google.android.play.core.hsdp;

/**
 * Final and without instance members, so the class serves only as a holder for its static fields.
 */
public final class R$animator {
    /**
     * Reads 0, the int default, until class initialization runs the static block. Being non-final,
     * it cannot be used where Java requires a constant expression, such as a case label.
     */
    public static int chevron_checked_unchecked;
    public static int chevron_unchecked_checked;
    public static int design_appbar_state_list_animator;
    public static int design_fab_hide_motion_spec;
    public static int design_fab_show_motion_spec;
    public static int fragment_close_enter;
    public static int fragment_close_exit;
    public static int fragment_fade_enter;
    public static int fragment_fade_exit;
    public static int fragment_open_enter;
    public static int fragment_open_exit;
    public static int m3_appbar_state_list_animator;
    public static int m3_btn_elevated_btn_state_list_anim;
    public static int m3_btn_state_list_anim;
    public static int m3_card_elevated_state_list_anim;
    public static int m3_card_state_list_anim;
    public static int m3_chip_state_list_anim;
    public static int m3_elevated_chip_state_list_anim;
    public static int m3_extended_fab_change_size_collapse_motion_spec;
    public static int m3_extended_fab_change_size_expand_motion_spec;
    public static int m3_extended_fab_hide_motion_spec;
    public static int m3_extended_fab_show_motion_spec;
    public static int m3_extended_fab_state_list_animator;
    public static int m3_fab_state_list_animator;
    public static int m3_split_button_chevron_overshoot_interpolator;
    public static int m3_split_button_chevron_reverse_rotation;
    public static int m3_split_button_chevron_rotation;
    public static int mtrl_btn_state_list_anim;
    public static int mtrl_btn_unelevated_state_list_anim;
    public static int mtrl_card_state_list_anim;
    public static int mtrl_chip_state_list_anim;
    public static int mtrl_extended_fab_change_size_collapse_motion_spec;
    public static int mtrl_extended_fab_change_size_expand_motion_spec;
    public static int mtrl_extended_fab_hide_motion_spec;
    public static int mtrl_extended_fab_show_motion_spec;
    public static int mtrl_extended_fab_state_list_animator;
    public static int mtrl_fab_hide_motion_spec;
    public static int mtrl_fab_show_motion_spec;

    static {
        {
            // Unlike the previous class, this run has no gaps: the 38 fields take the 38
            // consecutive values from 2130837504 to 2130837541, in the order the fields are
            // declared.
            chevron_checked_unchecked = 2130837504;
            chevron_unchecked_checked = 2130837505;
            design_appbar_state_list_animator = 2130837506;
            design_fab_hide_motion_spec = 2130837507;
            design_fab_show_motion_spec = 2130837508;
            fragment_close_enter = 2130837509;
            fragment_close_exit = 2130837510;
            fragment_fade_enter = 2130837511;
            fragment_fade_exit = 2130837512;
            fragment_open_enter = 2130837513;
            fragment_open_exit = 2130837514;
            m3_appbar_state_list_animator = 2130837515;
            m3_btn_elevated_btn_state_list_anim = 2130837516;
            m3_btn_state_list_anim = 2130837517;
            m3_card_elevated_state_list_anim = 2130837518;
            m3_card_state_list_anim = 2130837519;
            m3_chip_state_list_anim = 2130837520;
            m3_elevated_chip_state_list_anim = 2130837521;
            m3_extended_fab_change_size_collapse_motion_spec = 2130837522;
            m3_extended_fab_change_size_expand_motion_spec = 2130837523;
            m3_extended_fab_hide_motion_spec = 2130837524;
            m3_extended_fab_show_motion_spec = 2130837525;
            m3_extended_fab_state_list_animator = 2130837526;
            m3_fab_state_list_animator = 2130837527;
            // Counting on from 2130837504, this is the twenty-fifth field, so it gets 2130837504 +
            // 24 = 2130837528.
            m3_split_button_chevron_overshoot_interpolator = 2130837528;
            m3_split_button_chevron_reverse_rotation = 2130837529;
            m3_split_button_chevron_rotation = 2130837530;
            mtrl_btn_state_list_anim = 2130837531;
            mtrl_btn_unelevated_state_list_anim = 2130837532;
            mtrl_card_state_list_anim = 2130837533;
            mtrl_chip_state_list_anim = 2130837534;
            mtrl_extended_fab_change_size_collapse_motion_spec = 2130837535;
            mtrl_extended_fab_change_size_expand_motion_spec = 2130837536;
            mtrl_extended_fab_hide_motion_spec = 2130837537;
            mtrl_extended_fab_show_motion_spec = 2130837538;
            mtrl_extended_fab_state_list_animator = 2130837539;
            mtrl_fab_hide_motion_spec = 2130837540;
            // This last assignment gives the highest value, 2130837541. Adding a field elsewhere
            // in the list would shift nothing here, because each value is written out as a
            // literal.
            mtrl_fab_show_motion_spec = 2130837541;
        }
    }
}
