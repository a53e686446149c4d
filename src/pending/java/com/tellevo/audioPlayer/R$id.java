/*
 * Static int IDs of the audio player layout's views, which AudioPlayerActivity passes to f_2.a
 * while building its binding. audio_root is never looked up there, because the inflated view is
 * itself the root.
 */
package com.tellevo.audioPlayer;

public final class R$id {

    public static int audio_app_bar = 0x7f0900c1;

    public static int audio_controls = 0x7f0900c5;

    public static int audio_cover = 0x7f0900c6;

    public static int audio_cover_card = 0x7f0900c7;

    public static int audio_duration = 0x7f0900c8;

    public static int audio_loading = 0x7f0900cc;

    public static int audio_message = 0x7f0900cd;

    public static int audio_next = 0x7f0900ce;

    public static int audio_play_pause = 0x7f0900cf;

    public static int audio_position = 0x7f0900d0;

    public static int audio_previous = 0x7f0900d1;

    public static int audio_progress_row = 0x7f0900d2;

    public static int audio_repeat = 0x7f0900d3;

    public static int audio_root = 0x7f0900d4;

    public static int audio_seek = 0x7f0900d5;

    public static int audio_toolbar = 0x7f0900d6;
}
