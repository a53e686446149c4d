/*
 * Gives each hex viewer drawable a named int identifier; the fields are mutable static ints, so
 * readers see whatever value was last assigned.
 */
package com.tellevo.evvatia;

public final class R$drawable {
    public static int ic_hex_close = 2131231258;
    public static int ic_hex_goto = 2131231259;
    public static int ic_hex_next = 2131231260;
    public static int ic_hex_prev = 2131231261;
    public static int ic_hex_search = 2131231262;
    public static int ic_hex_viewer_foreground = 2131231263;
    public static int ic_hex_back = 2131231257;
}
