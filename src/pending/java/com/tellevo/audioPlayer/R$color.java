/*
 * Maps each color name used by the audio player to an integer resource identifier, which Android
 * resource lookups turn into an actual color value.
 */
package com.tellevo.audioPlayer;

public final class R$color {
  /**
   * Values rise by one per field in name order, from accent through window.
   */
  public static int audio_player_accent = 0x7f060027;
  public static int audio_player_cover_bg = 0x7f060028;
  public static int audio_player_icon = 0x7f060029;
  public static int audio_player_primary = 0x7f06002a;
  public static int audio_player_primary_dark = 0x7f06002b;
  public static int audio_player_seek_progress = 0x7f06002c;
  public static int audio_player_seek_thumb = 0x7f06002d;
  public static int audio_player_seek_track = 0x7f06002e;
  public static int audio_player_text = 0x7f06002f;
  public static int audio_player_text_secondary = 0x7f060030;
  public static int audio_player_window = 0x7f060031;
}
