/*
 * Holds five named non-final static int identifiers for layout resources, listed alphabetically
 * and ascending in value.
 */
package com.tellevo.wifi.direct;

public final class R$layout {
    public static int alert_dialog = 2131492960;
    public static int bottom_nav = 2131492970;
    public static int device_list_item = 2131493008;
    public static int file_list_item = 2131493063;
    public static int top_nav = 2131493360;
}
