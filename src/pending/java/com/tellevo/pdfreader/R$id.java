/*
 * Static int resource identifiers for the reader's views and its search menu action, named like
 * the ids that onCreate and showPdf look up.
 */
package com.tellevo.pdfreader;

public final class R$id {
    public static int action_pdf_search = 2131296373;

    public static int pdf_reader_app_bar = 2131297643;

    public static int pdf_reader_container = 2131297644;

    public static int pdf_reader_content = 2131297645;

    public static int pdf_reader_message = 2131297646;

    public static int pdf_reader_root = 2131297647;

    public static int pdf_reader_toolbar = 2131297648;
}
