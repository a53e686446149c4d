/*
 * Integer ids of the string resources in this package, one static field each, covering encoder
 * settings, recorder start, stop and restart, permissions and codec errors. The fields are not
 * final, so code can reassign them at runtime. Callers look strings up by these ids, so each name
 * has to stay paired with its number.
 */
package com.tellevo.croppedscreenrecorder;

public final class R$string
{
    public static int aac_profile = 2131951642;
    public static int audio_encode_config_h_264_aac = 2131951745;
    public static int audio_encoder = 2131951746;
    public static int avc_profle = 2131951768;
    public static int bitrate = 2131951773;
    public static int channels = 2131951844;
    /**
     * Four separate ids for codec-unsupported messages, one each for size, bit rate, frame rate,
     * and size combined with frame rate.
     */
    public static int codec_unsupported_bitrate = 2131951872;
    public static int codec_unsupported_size = 2131951873;
    public static int codec_unsupported_size_with_framerate = 2131951874;
    public static int codec_unsupported_with_framerate = 2131951875;
    public static int create_screenRecorder_failure = 2131951933;
    public static int frame_interval = 2131952186;
    public static int frame_rate = 2131952187;
    public static int gravando = 2131952220;
    public static int landscape = 2131952302;
    public static int length_video = 2131952312;
    public static int mono = 2131952525;
    public static int no_permission = 2131952641;
    public static int no_permission_to_write_sd_ard = 2131952642;
    public static int orientation = 2131952709;
    /**
     * Ids for permission and orientation strings. The names are listed alphabetically rather than
     * grouped by use.
     */
    public static int permission_denied_screen_recorder_cancel = 2131952787;
    public static int portrait = 2131952799;
    public static int recorder_stopped_saved_file = 2131952872;
    public static int resolution = 2131952887;
    public static int restart_recorder = 2131952888;
    public static int sample_rate = 2131952915;
    public static int start_recorder = 2131953030;
    public static int stereo = 2131953032;
    public static int stop = 2131953034;
    public static int stop_recorder = 2131953035;
    public static int using_your_mic_to_record_audio = 2131953111;
    /**
     * Ids for the video encoder label and its H.264 AVC configuration string, next to the
     * audio-choice strings that follow.
     */
    public static int video_encode_config_h_264_avc = 2131953118;
    public static int video_encoder = 2131953119;
    public static int with_audio = 2131953128;
    public static int without_audio = 2131953129;
}
