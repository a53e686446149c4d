/*
 * Integer resource ids for the hex viewer's titles, status messages and search and go-to prompts,
 * which the activity resolves through getString. The fields are static but not final.
 */
package com.tellevo.evvatia;

public final class R$string {
    public static int hex_viewer_title = 2131952247;

    public static int hex_viewer_close = 2131952228;

    /**
     * Shown by loadFile when the intent has neither a Uri nor a path.
     */
    public static int hex_viewer_no_file = 2131952234;

    public static int hex_viewer_open_failed = 2131952235;

    public static int hex_viewer_empty = 2131952229;

    public static int hex_viewer_unknown_size = 2131952248;

    public static int hex_viewer_searching = 2131952245;

    public static int hex_viewer_searching_percent = 2131952246;

    /**
     * Used both as the search dialog's title and as its positive button label.
     */
    public static int hex_viewer_search = 2131952237;

    public static int hex_viewer_search_hint = 2131952238;

    public static int hex_viewer_search_mode_hex = 2131952240;

    public static int hex_viewer_search_mode_text = 2131952241;

    public static int hex_viewer_search_invalid = 2131952239;

    public static int hex_viewer_search_none = 2131952242;

    /**
     * Formatted with two ints, the 1-based hit number and the total number of hits.
     */
    public static int hex_viewer_search_result = 2131952243;

    public static int hex_viewer_search_truncated = 2131952244;

    public static int hex_viewer_goto = 2131952230;

    public static int hex_viewer_goto_hint = 2131952231;

    public static int hex_viewer_goto_invalid = 2131952232;

    public static int hex_viewer_prev = 2131952236;

    public static int hex_viewer_next = 2131952233;
}
