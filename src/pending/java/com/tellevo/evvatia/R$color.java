/*
 * Maps each hex viewer color name to an int identifier held in a public static field, so other
 * code can refer to a color by name instead of by number. The fields are not final, so they are
 * not compile-time constants: readers load the current value at run time, and any assignment
 * changes it for every later reader.
 */
package com.tellevo.evvatia;

public final class R$color {

    public static int hex_viewer_primary = 2131099928;

    public static int hex_viewer_primary_dark = 2131099929;

    public static int ic_hex_viewer_background = 2131099946;

    public static int hex_viewer_accent = 2131099923;

    public static int hex_viewer_bar = 2131099924;

    public static int hex_viewer_icon = 2131099925;

    public static int hex_viewer_match = 2131099926;

    public static int hex_viewer_match_current = 2131099927;

    public static int hex_viewer_scrollbar_popup_bg = 2131099930;

    public static int hex_viewer_scrollbar_popup_text = 2131099931;

    public static int hex_viewer_scrollbar_thumb = 2131099932;

    public static int hex_viewer_scrollbar_thumb_inactive = 2131099933;

    public static int hex_viewer_scrollbar_track = 2131099934;

    public static int hex_viewer_text = 2131099935;

    public static int hex_viewer_text_ascii = 2131099936;

    public static int hex_viewer_text_offset = 2131099937;

    public static int hex_viewer_text_secondary = 2131099938;

    public static int hex_viewer_window = 2131099939;
}
