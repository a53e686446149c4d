/*
 * Maps the audio player's drawable names, such as control icons, repeat-mode icons and seek bar
 * parts, to integer resource identifiers for Android drawable lookups.
 */
package com.tellevo.audioPlayer;

public final class R$drawable {
  public static int audio_player_seek_thumb = 0x7f080084;
  public static int audio_player_seekbar = 0x7f080085;
  /**
   * The identifiers jump here, so the icon block does not follow directly after the seek bar
   * entries.
   */
  public static int ic_audio_album = 0x7f0801be;
  public static int ic_audio_back = 0x7f0801bf;
  public static int ic_audio_next = 0x7f0801c0;
  public static int ic_audio_notification = 0x7f0801c1;
  public static int ic_audio_pause = 0x7f0801c2;
  public static int ic_audio_play = 0x7f0801c3;
  public static int ic_audio_previous = 0x7f0801c4;
  public static int ic_audio_repeat_all = 0x7f0801c5;
  public static int ic_audio_repeat_off = 0x7f0801c6;
  public static int ic_audio_repeat_one = 0x7f0801c7;
}
