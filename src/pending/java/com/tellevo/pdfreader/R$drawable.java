/*
 * Static int resource identifiers for the reader's three icons: app, back and search.
 */
package com.tellevo.pdfreader;

public final class R$drawable {
    public static int ic_pdf_reader = 2131231318;

    public static int ic_pdf_reader_back = 2131231319;

    public static int ic_pdf_reader_search = 2131231320;
}
