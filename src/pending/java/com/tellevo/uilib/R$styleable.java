/*
 * Attribute arrays and indexes for reading the two custom views' XML attributes. Each int[] lists
 * the R$attr ids a view accepts. Each index constant is one attribute's position in that array,
 * which is the index given to a TypedArray getter after obtainStyledAttributes is called with the
 * array.
 */
package com.tellevo.uilib;

public final class R$styleable {
  /**
   * The order matches the RadarScanView_ indexes below, from circleColor at 0 to tailColor at 9,
   * so the array and the indexes must change together.
   */
  public static int[] RadarScanView = new int[] { 
      2130968838, 2130968841, 2130968947, 2130969451, 2130969452, 2130969931, 2130969932, 2130970052, 2130970072, 2130970312 };
  
  /**
   * The eleven overlay_ ids, in the order of the overlay_RectView_ indexes 0 to 10.
   */
  public static int[] overlay_RectView = new int[] { 
      2130969942, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951, 
      2130969952 };
  
  /**
   * Reading circleColor means asking the TypedArray for index 0, which maps to the first id in
   * RadarScanView.
   */
  public static int RadarScanView_circleColor = 0;
  
  public static int RadarScanView_circleWidth = 1;
  
  public static int RadarScanView_commonSpeed = 2;
  
  public static int RadarScanView_innerRingAlpha = 3;
  
  public static int RadarScanView_innerRingWidth = 4;
  
  public static int RadarScanView_outerRingAlpha = 5;
  
  public static int RadarScanView_outerRingWidth = 6;
  
  public static int RadarScanView_radarColor = 7;
  
  public static int RadarScanView_ringSpeed = 8;
  
  public static int RadarScanView_tailColor = 9;
  
  /**
   * Index 0 of overlay_RectView, whose first entry is the overlay_circle_dimmed_layer id.
   */
  public static int overlay_RectView_overlay_circle_dimmed_layer = 0;
  
  public static int overlay_RectView_overlay_dimmed_color = 1;
  
  public static int overlay_RectView_overlay_frame_color = 2;
  
  public static int overlay_RectView_overlay_frame_stroke_size = 3;
  
  public static int overlay_RectView_overlay_grid_color = 4;
  
  public static int overlay_RectView_overlay_grid_column_count = 5;
  
  public static int overlay_RectView_overlay_grid_row_count = 6;
  
  public static int overlay_RectView_overlay_grid_stroke_size = 7;
  
  public static int overlay_RectView_overlay_show_frame = 8;
  
  public static int overlay_RectView_overlay_show_grid = 9;
  
  public static int overlay_RectView_overlay_show_oval_crop_frame = 10;
}
