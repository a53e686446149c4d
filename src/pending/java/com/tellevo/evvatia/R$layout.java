/*
 * Holds named int identifiers for four hex viewer layouts, in mutable static fields.
 */
package com.tellevo.evvatia;

public final class R$layout {
    public static int activity_hex_viewer = 2131492928;
    public static int dialog_hex_goto = 2131493036;
    public static int dialog_hex_search = 2131493037;
    public static int item_hex_line = 2131493120;
}
