/*
 * Assigns fixed int values to five named static fields once, during class initialization.
 */
package com.google.android.play.core.hsdp;

public final class R$bool {
    public static int abc_action_bar_embed_tabs;
    public static int abc_config_actionMenuItemAllCaps;
    public static int m3_focus_rings_enabled;
    public static int mtrl_btn_textappearance_all_caps;
    public static int timepicker_force_input_mode_keyboard;

    static {
        {
            abc_action_bar_embed_tabs = 2131034112;
            abc_config_actionMenuItemAllCaps = 2131034113;
            // The sequence jumps from 2131034113 to 2131034131, leaving seventeen values unused.
            m3_focus_rings_enabled = 2131034131;
            mtrl_btn_textappearance_all_caps = 2131034132;
            timepicker_force_input_mode_keyboard = 2131034134;
        }
    }
}
