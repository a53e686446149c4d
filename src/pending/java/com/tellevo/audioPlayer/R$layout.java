/*
 * Holds the single integer identifier of the audio player activity's layout resource.
 */
package com.tellevo.audioPlayer;

public final class R$layout {
  public static int activity_audio_player = 0x7f0c0032;
}
