/*
 * Holds integer IDs for styles. MD_ActionButton_Text's value sits between MD_ActionButton and
 * MD_ActionButtonStacked, although it is listed after both.
 */
package com.afollestad.dialogs;

public final class R$style {
        public static int MD_ActionButton = 0x7f140164;
        public static int MD_ActionButtonStacked = 0x7f140166;
        public static int MD_ActionButton_Text = 0x7f140165;
        public static int MD_Dark = 0x7f140167;
        public static int MD_Light = 0x7f140168;
        public static int MD_WindowAnimation = 0x7f140169;
    }
