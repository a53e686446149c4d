/*
 * Resource ids for the overlay crop view's default sizes: frame and grid stroke widths, logo size,
 * corner touch area length and threshold, minimum crop rectangle size, and frame padding.
 */
package com.tellevo.uilib;

public final class R$dimen {
  public static int overlay_default_crop_frame_stoke_width = 2131166422;
  
  public static int overlay_default_crop_grid_stoke_width = 2131166423;
  
  public static int overlay_default_crop_logo_size = 2131166424;
  
  public static int overlay_default_crop_rect_corner_touch_area_line_length = 2131166425;
  
  public static int overlay_default_crop_rect_corner_touch_threshold = 2131166426;
  
  public static int overlay_default_crop_rect_min_size = 2131166427;
  
  public static int overlay_padding_crop_frame = 2131166428;
}
