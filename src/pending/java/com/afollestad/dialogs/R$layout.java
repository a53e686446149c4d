/*
 * Holds integer IDs for layouts, mostly md_dialog_ screens and md_stub_ pieces. Each _check
 * variant sits one value above its base layout, and the three old_dialog_md_listitem entries lie
 * far above the rest.
 */
package com.afollestad.dialogs;

public final class R$layout {
        public static int md_dialog_basic = 0x7f0c016a;
        public static int md_dialog_basic_check = 0x7f0c016b;
        public static int md_dialog_custom = 0x7f0c016d;
        public static int md_dialog_input = 0x7f0c016e;
        public static int md_dialog_input_check = 0x7f0c016f;
        public static int md_dialog_list = 0x7f0c0170;
        public static int md_dialog_list_check = 0x7f0c0171;
        public static int md_dialog_progress = 0x7f0c0172;
        public static int md_dialog_progress_indeterminate = 0x7f0c0173;
        public static int md_dialog_progress_indeterminate_horizontal = 0x7f0c0174;
        /**
         * Values jump from md_stub_actionbuttons to md_stub_progress, so the stubs do not form a
         * contiguous range.
         */
        public static int md_stub_actionbuttons = 0x7f0c0177;
        public static int md_stub_progress = 0x7f0c017b;
        public static int md_stub_progress_indeterminate = 0x7f0c017c;
        public static int md_stub_progress_indeterminate_horizontal = 0x7f0c017d;
        public static int md_stub_titleframe = 0x7f0c017e;
        public static int md_stub_titleframe_lesspadding = 0x7f0c017f;
        public static int old_dialog_md_listitem = 0x7f0c01bd;
        public static int old_dialog_md_listitem_multichoice = 0x7f0c01be;
        public static int old_dialog_md_listitem_singlechoice = 0x7f0c01bf;
    }
