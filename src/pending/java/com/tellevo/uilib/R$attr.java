/*
 * Integer ids of the custom XML attributes for this library's views. The fields are static but not
 * final, so code using them reads each value at runtime rather than having it inlined as a
 * compile-time constant.
 */
package com.tellevo.uilib;

public final class R$attr {
  /**
   * The ten radar and ring attributes are the ids in R$styleable.RadarScanView.
   */
  public static int circleColor = 2130968838;
  
  public static int circleWidth = 2130968841;
  
  public static int commonSpeed = 2130968947;
  
  public static int innerRingAlpha = 2130969451;
  
  public static int innerRingWidth = 2130969452;
  
  public static int outerRingAlpha = 2130969931;
  
  public static int outerRingWidth = 2130969932;
  
  /**
   * The eleven overlay_ attributes are the ids in R$styleable.overlay_RectView.
   */
  public static int overlay_circle_dimmed_layer = 2130969942;
  
  public static int overlay_dimmed_color = 2130969943;
  
  public static int overlay_frame_color = 2130969944;
  
  public static int overlay_frame_stroke_size = 2130969945;
  
  public static int overlay_grid_color = 2130969946;
  
  public static int overlay_grid_column_count = 2130969947;
  
  public static int overlay_grid_row_count = 2130969948;
  
  public static int overlay_grid_stroke_size = 2130969949;
  
  public static int overlay_show_frame = 2130969950;
  
  public static int overlay_show_grid = 2130969951;
  
  public static int overlay_show_oval_crop_frame = 2130969952;
  
  public static int radarColor = 2130970052;
  
  public static int ringSpeed = 2130970072;
  
  public static int tailColor = 2130970312;
}
