/*
 * Integer resource ids for the hex viewer's views and menu items. EvvaTiaActivity uses them to
 * find views in the inflated layouts and to tell menu selections apart. The fields are static but
 * not final, so any code can reassign them at runtime.
 */
package com.tellevo.evvatia;

public final class R$id {
    /**
     * Menu item id, checked in both onPrepareOptionsMenu and onOptionsItemSelected.
     */
    public static int action_hex_search = 2131296363;

    public static int hex_toolbar = 2131297073;

    public static int hex_app_bar = 2131297055;

    public static int hex_ascii = 2131297056;

    public static int hex_bytes = 2131297057;

    public static int hex_list = 2131297059;

    public static int hex_loading = 2131297060;

    public static int hex_message = 2131297061;

    public static int hex_offset = 2131297062;

    public static int hex_root = 2131297063;

    public static int hex_search_bar = 2131297064;

    public static int hex_search_close = 2131297065;

    public static int hex_search_prev = 2131297071;

    public static int hex_search_next = 2131297070;

    public static int hex_search_status = 2131297072;

    public static int hex_search_input = 2131297066;

    public static int hex_search_mode = 2131297067;

    public static int hex_search_mode_hex = 2131297068;

    public static int hex_search_mode_text = 2131297069;

    /**
     * Menu item id for the go-to action, enabled only while a reader is loaded.
     */
    public static int action_hex_goto = 2131296362;

    /**
     * The only view the go-to dialog requires to be present.
     */
    public static int hex_goto_input = 2131297058;
}
