/*
 * Holds the integer identifier of the audio player's theme style resource.
 */
package com.tellevo.audioPlayer;

public final class R$style {
  public static int Theme_AudioPlayer = 0x7f140323;
}
