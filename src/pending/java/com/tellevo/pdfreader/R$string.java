/*
 * Static int resource identifiers for the reader's strings: back, no file, open error, search,
 * search unavailable and title.
 */
package com.tellevo.pdfreader;

public final class R$string {
    public static int pdf_reader_back = 2131952778;

    public static int pdf_reader_no_file = 2131952779;

    public static int pdf_reader_open_error = 2131952780;

    public static int pdf_reader_search = 2131952781;

    public static int pdf_reader_search_unavailable = 2131952782;

    public static int pdf_reader_title = 2131952783;
}
