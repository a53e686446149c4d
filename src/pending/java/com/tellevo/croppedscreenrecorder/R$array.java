/*
 * Integer ids of array resources, one static field per array: audio channels, two sampling-rate
 * sets, I-frame intervals, orientations, and video bit rates, frame rates and resolutions.
 */
package com.tellevo.croppedscreenrecorder;

public final class R$array
{
    public static int audio_channels = 2130903045;
    public static int audio_sampling_rates = 2130903046;
    public static int audio_sampling_rates_high = 2130903047;
    public static int iframeintervals = 2130903066;
    public static int orientations = 2130903078;
    public static int video_bitrates = 2130903105;
    public static int video_framerates = 2130903106;
    public static int video_resolutions = 2130903107;
}
