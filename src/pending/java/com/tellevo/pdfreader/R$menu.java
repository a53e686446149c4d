/*
 * Static int resource identifier for the reader's toolbar menu.
 */
package com.tellevo.pdfreader;

public final class R$menu {
    public static int menu_pdf_reader = 2131623948;
}
