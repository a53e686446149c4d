/*
 * Holds one resource identifier, for the reader's boolean value pdf_reader_supported.
 */
package com.tellevo.pdfreader;

public final class R$bool {
    public static int pdf_reader_supported = 2131034133;
}
