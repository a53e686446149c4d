/*
 * Holds the fields parsed from one AC-3 or Enhanced AC-3 syncframe by Oooo0O0_2.OooO0o0: MIME
 * type, channel count, sample rate, frame size in bytes, samples per frame and bitrate in bits per
 * second.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

public final class Oooo00o_2 {

    @Nullable
    public final String OooO00o;
    /**
     * Holds the channel count, while OooO0O0 holds the sample rate.
     */
    public final int OooO0OO;
    public final int OooO0O0;
    public final int OooO0Oo;
    public final int OooO0o0;
    public final int OooO0o;

    public Oooo00o_2(String mimeType, int streamType, int channelCount, int sampleRate, int frameSize, int sampleCount, int bitrate, Oooo0_2 extra) {
        this.OooO00o = mimeType;
        this.OooO0OO = channelCount;
        this.OooO0O0 = sampleRate;
        this.OooO0Oo = frameSize;
        this.OooO0o0 = sampleCount;
        this.OooO0o = bitrate;
    }
}
