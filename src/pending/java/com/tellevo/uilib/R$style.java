package com.tellevo.uilib;

/**
 * Resource id of the CircleProgressDialog style.
 */
public final class R$style {
  public static int CircleProgressDialog = 2132017482;
}
