/*
 * Resource ids for the default colors of the overlay crop view's frame, grid, dimmed layer and
 * logo.
 */
package com.tellevo.uilib;

public final class R$color {
  public static int overlay_color_default_crop_frame = 2131100913;
  
  public static int overlay_color_default_crop_grid = 2131100914;
  
  public static int overlay_color_default_dimmed = 2131100915;
  
  public static int overlay_color_default_logo = 2131100916;
}
