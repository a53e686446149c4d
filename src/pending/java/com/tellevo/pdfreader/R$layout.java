/*
 * Static int resource identifier for the reader's activity layout.
 */
package com.tellevo.pdfreader;

public final class R$layout {
    public static int activity_pdf_reader = 2131492939;
}
