/*
 * Static resource ids for the library's three drawables, read at runtime through these fields.
 */
package com.tellevo.uilib;

public final class R$drawable {
  public static int circle_progress_ellipse = 2131230943;
  
  public static int circle_progress_progress_id = 2131230944;
  
  public static int mondrian = 2131231564;
}
