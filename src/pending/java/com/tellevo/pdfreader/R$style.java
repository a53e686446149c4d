/*
 * Static int resource identifier for the reader's theme style.
 */
package com.tellevo.pdfreader;

public final class R$style {
    public static int Theme_PdfReader = 2132018130;
}
