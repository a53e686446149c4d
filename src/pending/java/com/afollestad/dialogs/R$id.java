package com.afollestad.dialogs;

/**
 * Holds integer IDs for views, all named with the md_ prefix except center, end and start. Values
 * ascend in the listed order but are spread apart, so no ID can be computed from another by an
 * offset.
 */
public final class R$id {
        public static int center = 0x7f09017d;
        public static int end = 0x7f09026e;
        public static int md_buttonDefaultNegative = 0x7f090476;
        public static int md_buttonDefaultNeutral = 0x7f090477;
        public static int md_buttonDefaultPositive = 0x7f090478;
        /**
         * md_content through md_customViewFrame take consecutive values.
         */
        public static int md_content = 0x7f090487;
        public static int md_contentListViewFrame = 0x7f090488;
        public static int md_contentRecyclerView = 0x7f090489;
        public static int md_contentScrollView = 0x7f09048a;
        public static int md_control = 0x7f09048b;
        public static int md_customViewFrame = 0x7f09048c;
        public static int md_icon = 0x7f09048f;
        public static int md_label = 0x7f090490;
        public static int md_minMax = 0x7f090491;
        public static int md_promptCheckbox = 0x7f090492;
        public static int md_root = 0x7f090493;
        public static int md_title = 0x7f090494;
        public static int md_titleFrame = 0x7f090495;
        public static int start = 0x7f090697;
    }
