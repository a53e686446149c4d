package com.tellevo.uilib;

/**
 * Resource id of the dialog_circle_progress layout.
 */
public final class R$layout {
  public static int dialog_circle_progress = 2131493012;
}
