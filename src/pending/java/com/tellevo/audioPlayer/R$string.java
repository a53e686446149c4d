/*
 * Maps the audio player's text resources to integer identifiers for Android string lookups,
 * covering button labels, fallback title and artist text, the notification channel name and
 * failure messages.
 */
package com.tellevo.audioPlayer;

public final class R$string {
  public static int audio_player_back = 0x7f130083;
  public static int audio_player_cover = 0x7f130084;
  public static int audio_player_label = 0x7f130085;
  public static int audio_player_next = 0x7f130086;
  public static int audio_player_no_file = 0x7f130087;
  public static int audio_player_notification_channel = 0x7f130088;
  public static int audio_player_open_failed = 0x7f130089;
  public static int audio_player_pause = 0x7f13008a;
  public static int audio_player_play = 0x7f13008b;
  public static int audio_player_previous = 0x7f13008c;
  /**
   * Three separate repeat entries exist (all, once and one), each with its own identifier.
   */
  public static int audio_player_repeat_all = 0x7f13008d;
  public static int audio_player_repeat_once = 0x7f13008e;
  public static int audio_player_repeat_one = 0x7f13008f;
  public static int audio_player_service_failed = 0x7f130090;
  public static int audio_player_unknown_artist = 0x7f130091;
  public static int audio_player_unknown_title = 0x7f130092;
}
