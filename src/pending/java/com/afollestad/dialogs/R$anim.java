/*
 * Holds integer IDs for three animation resources in public static fields that code can reassign.
 */
package com.afollestad.dialogs;

public final class R$anim {
    public static int decelerate_cubic = 0x7f01001d;
    public static int popup_enter = 0x7f01004b;
    public static int popup_exit = 0x7f01004c;
  }
