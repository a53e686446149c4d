/*
 * Holds box_red as a single public static, non-final int identifier.
 */
package io.github.rosemoe.sora;

public final class R$mipmap {
  public static int box_red = 0x7f0f0000;
}
