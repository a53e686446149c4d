/*
 * Holds integer IDs for the md_ attributes, one public static field each. The fields are not
 * final, so javac does not inline their values into callers, and they cannot be used as switch
 * case labels. Each read fetches the field's current value.
 */
package com.afollestad.dialogs;

public final class R$attr {
        /**
         * Values rise by one per field, from this first entry to md_widget_color, in the order the
         * names are listed.
         */
        public static int md_background_color = 0x7f0404b1;
        public static int md_btn_negative_selector = 0x7f0404b2;
        public static int md_btn_neutral_selector = 0x7f0404b3;
        public static int md_btn_positive_selector = 0x7f0404b4;
        public static int md_btn_ripple_color = 0x7f0404b5;
        public static int md_btn_stacked_selector = 0x7f0404b6;
        public static int md_btnstacked_gravity = 0x7f0404b7;
        public static int md_buttons_gravity = 0x7f0404b8;
        public static int md_content_color = 0x7f0404b9;
        public static int md_content_gravity = 0x7f0404ba;
        public static int md_dark_theme = 0x7f0404bb;
        public static int md_divider = 0x7f0404bc;
        public static int md_divider_color = 0x7f0404bd;
        public static int md_icon = 0x7f0404be;
        public static int md_icon_limit_icon_to_default_size = 0x7f0404bf;
        public static int md_icon_max_size = 0x7f0404c0;
        public static int md_item_color = 0x7f0404c1;
        public static int md_items_gravity = 0x7f0404c2;
        public static int md_link_color = 0x7f0404c3;
        public static int md_list_selector = 0x7f0404c4;
        public static int md_medium_font = 0x7f0404c5;
        public static int md_negative_color = 0x7f0404c6;
        public static int md_neutral_color = 0x7f0404c7;
        public static int md_positive_color = 0x7f0404c8;
        /**
         * Its value matches the single entry of R$styleable.MDRootLayout, so the two must change
         * together.
         */
        public static int md_reduce_padding_no_title_no_buttons = 0x7f0404c9;
        public static int md_regular_font = 0x7f0404ca;
        public static int md_title_color = 0x7f0404cb;
        public static int md_title_gravity = 0x7f0404cc;
        public static int md_widget_color = 0x7f0404cd;
    }
