/*
 * Static int resource identifiers for the reader's six colours: primary, primary dark, primary
 * container, on-primary-container, accent and window.
 */
package com.tellevo.pdfreader;

public final class R$color {
    public static int pdf_reader_accent = 2131100917;

    public static int pdf_reader_on_primary_container = 2131100918;

    public static int pdf_reader_primary = 2131100919;

    public static int pdf_reader_primary_container = 2131100920;

    public static int pdf_reader_primary_dark = 2131100921;

    public static int pdf_reader_window = 2131100922;
}
