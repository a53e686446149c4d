/*
 * Holds mtrl_badge_content_description as one public static, non-final int identifier.
 */
package io.github.rosemoe.sora;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f110016;
}
