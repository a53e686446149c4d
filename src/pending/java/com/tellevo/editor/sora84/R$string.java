/*
 * Holds integer identifiers for the editor's string resources, one field per menu label, message
 * or search panel caption. Code passes these numbers to resource lookups to get the localized
 * text.
 */
package com.tellevo.editor.sora84;

/**
 * The fields are static but not final, so they are ordinary variables read at run time rather than
 * constants folded into calling code. Anything that assigns one changes the lookup for every later
 * reader.
 */
public final class R$string {
    public static int action_mode = 2131951680;
    public static int clear_crash_log = 2131951861;
    public static int cursor_actions = 2131951938;
    public static int feature_switches = 2131952096;
    public static int format = 2131952173;
    public static int go_to_end = 2131952211;
    public static int layout_tv_last = 2131952308;
    public static int layout_tv_next = 2131952309;
    public static int layout_tv_replace = 2131952310;
    public static int layout_tv_replaceAll = 2131952311;
    public static int line_number_visibility = 2131952326;
    public static int magnifier = 2131952357;
    public static int maybe_not_text_file = 2131952390;
    public static int move_down = 2131952528;
    public static int move_left = 2131952529;
    public static int move_right = 2131952532;
    public static int move_up = 2131952535;
    public static int open_debug_logs = 2131952692;
    public static int pin_line_number = 2131952795;
    public static int read = 2131952862;
    public static int redo = 2131952874;
    public static int replacement = 2131952884;
    public static int search_panel = 2131952936;
    public static int search_text = 2131952937;
    public static int show_crash_log = 2131952974;
    public static int still_edit = 2131953033;
    public static int switch_color_scheme = 2131953044;
    public static int switch_language = 2131953045;
    public static int text_to_search = 2131953053;
    public static int wordwrap = 2131953130;
}
