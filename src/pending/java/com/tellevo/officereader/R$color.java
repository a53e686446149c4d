/*
 * Holds four integer color identifiers as public static fields, one per named color.
 */
package com.tellevo.officereader;

public final class R$color {
  public static int office_reader_accent = 2131100908;

  public static int office_reader_primary = 2131100909;

  public static int office_reader_primary_dark = 2131100910;

  public static int office_reader_window = 2131100911;
}
