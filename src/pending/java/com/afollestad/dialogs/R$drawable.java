/*
 * Holds integer IDs for drawable resources, several of them in light and _dark pairs at adjacent
 * values. md_btn_selected and md_btn_selected_dark share names with R$color fields but hold
 * different values, so the two classes are not interchangeable.
 */
package com.afollestad.dialogs;

public final class R$drawable {
        public static int md_btn_selected = 0x7f0802f3;
        public static int md_btn_selected_dark = 0x7f0802f4;
        public static int md_btn_selector = 0x7f0802f5;
        public static int md_btn_selector_dark = 0x7f0802f6;
        public static int md_btn_selector_ripple = 0x7f0802f7;
        public static int md_btn_selector_ripple_dark = 0x7f0802f8;
        public static int md_btn_shape = 0x7f0802f9;
        public static int md_item_selected = 0x7f0802fa;
        public static int md_item_selected_dark = 0x7f0802fb;
        public static int md_nav_back = 0x7f0802fc;
        public static int md_selector = 0x7f0802fd;
        public static int md_selector_dark = 0x7f0802fe;
        public static int md_transparent = 0x7f0802ff;
    }
