/*
 * Holds the integer resource identifiers for the editor screen's views, one static field per view,
 * so layout code can find each widget, such as the toolbar, the search panel or the editor, by
 * number.
 */
package com.tellevo.editor.sora84;

public final class R$id {
    public static int appBar = 2131296423;
    public static int code_editor = 2131296727;
    public static int ll = 2131297268;
    public static int replace_editor = 2131297744;
    public static int search_editor = 2131297843;
    public static int search_gotoLast = 2131297845;
    public static int search_gotoNext = 2131297846;
    public static int search_panel = 2131297848;
    public static int search_replace = 2131297851;
    public static int search_replaceAll = 2131297852;
    public static int symbol_input = 2131297987;
    public static int toolbar = 2131298133;
}
