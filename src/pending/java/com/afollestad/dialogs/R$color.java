/*
 * Holds integer IDs for seven colour resources. md_btn_selected and md_btn_selected_dark reuse
 * names from R$drawable with different values, so the class used decides which resource a lookup
 * gets.
 */
package com.afollestad.dialogs;

public final class R$color {
        public static int md_btn_selected = 0x7f060458;
        public static int md_btn_selected_dark = 0x7f060459;
        public static int md_divider_black = 0x7f06045a;
        public static int md_divider_white = 0x7f06045b;
        public static int md_edittext_error = 0x7f06045c;
        public static int md_material_blue_600 = 0x7f06045f;
        public static int md_material_blue_800 = 0x7f060460;
    }
