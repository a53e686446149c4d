/*
 * Holds named non-final static int identifiers for drawable resources.
 */
package com.tellevo.wifi.direct;

public final class R$drawable {
    /**
     * Each entry from here through d_icon_wifi is one greater than the previous, so these sixteen
     * values run without gaps, while progressbar_drawable sits well apart. Code should refer to
     * the names, never the numbers.
     */
    public static int d_bottom_nav_download = 2131230986;
    public static int d_bottom_nav_download_active = 2131230987;
    public static int d_bottom_nav_send = 2131230988;
    public static int d_bottom_nav_send_active = 2131230989;
    public static int d_bottom_nav_settings = 2131230990;
    public static int d_bottom_nav_settings_active = 2131230991;
    public static int d_bottom_nav_star = 2131230992;
    public static int d_bottom_nav_star_active = 2131230993;
    public static int d_fab = 2131230994;
    public static int d_icon_done = 2131230995;
    public static int d_icon_file = 2131230996;
    public static int d_icon_info = 2131230997;
    public static int d_icon_question = 2131230998;
    public static int d_icon_refresh = 2131230999;
    public static int d_icon_star = 2131231000;
    public static int d_icon_wifi = 2131231001;
    public static int progressbar_drawable = 2131231641;
}
