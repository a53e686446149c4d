/*
 * Holds integer IDs of layout resources, which a LayoutInflater turns into view hierarchies when
 * given one of these values.
 */
package com.afollestad.dialogs.commons;

public final class R$layout {
    public static int md_dialog_colorchooser = 2131493228;
    public static int md_preference_custom = 2131493237;
    public static int md_simplelist_item = 2131493238;
    public static int md_stub_colorchooser_custom = 2131493240;
    public static int md_stub_colorchooser_grid = 2131493241;
    public static int md_stub_inputpref = 2131493242;
}
