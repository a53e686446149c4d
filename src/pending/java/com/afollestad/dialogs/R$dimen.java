/*
 * Holds integer IDs for dimension resources, one non-final static field each, read at run time
 * rather than inlined. Most names carry the md_ prefix and take nearly consecutive values in name
 * order.
 */
package com.afollestad.dialogs;

public final class R$dimen {
        /**
         * This is the only name here without the md_ prefix, and its value lies well below the
         * rest of the list.
         */
        public static int circular_progress_border = 0x7f07006a;
        public static int md_action_corner_radius = 0x7f0703cd;
        public static int md_bg_corner_radius = 0x7f0703ce;
        public static int md_button_frame_vertical_padding = 0x7f0703cf;
        public static int md_button_height = 0x7f0703d0;
        public static int md_button_inset_horizontal = 0x7f0703d1;
        public static int md_button_inset_vertical = 0x7f0703d2;
        public static int md_button_min_width = 0x7f0703d3;
        public static int md_button_padding_frame_side = 0x7f0703d4;
        public static int md_button_padding_horizontal = 0x7f0703d5;
        public static int md_button_padding_horizontal_internalexternal = 0x7f0703d6;
        public static int md_button_padding_vertical = 0x7f0703d7;
        public static int md_button_textpadding_horizontal = 0x7f0703d8;
        public static int md_button_textsize = 0x7f0703d9;
        public static int md_content_padding_bottom = 0x7f0703db;
        public static int md_content_padding_top = 0x7f0703dc;
        public static int md_content_textsize = 0x7f0703dd;
        public static int md_dialog_frame_margin = 0x7f0703de;
        public static int md_dialog_horizontal_margin = 0x7f0703df;
        public static int md_dialog_max_width = 0x7f0703e0;
        public static int md_dialog_vertical_margin = 0x7f0703e1;
        public static int md_divider_height = 0x7f0703e2;
        public static int md_icon_margin = 0x7f0703e3;
        /**
         * R$attr has a field with this same name but a different value, so code must reach it
         * through R$dimen to get the dimension rather than the attribute.
         */
        public static int md_icon_max_size = 0x7f0703e4;
        public static int md_listitem_control_margin = 0x7f0703e5;
        public static int md_listitem_height = 0x7f0703e6;
        public static int md_listitem_margin_left = 0x7f0703e7;
        public static int md_listitem_textsize = 0x7f0703e8;
        public static int md_listitem_vertical_margin = 0x7f0703e9;
        public static int md_listitem_vertical_margin_choice = 0x7f0703ea;
        public static int md_neutral_button_margin = 0x7f0703eb;
        public static int md_notitle_vertical_padding = 0x7f0703ec;
        public static int md_notitle_vertical_padding_more = 0x7f0703ed;
        public static int md_simplelistitem_padding_top = 0x7f0703f3;
        public static int md_title_frame_margin_bottom = 0x7f0703f4;
        public static int md_title_frame_margin_bottom_less = 0x7f0703f5;
        public static int md_title_textsize = 0x7f0703f6;
    }
