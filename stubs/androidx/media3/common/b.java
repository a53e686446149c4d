/*
 * Stand-in for media3's Format under the short name b, as the app's own copy of the player code
 * uses it (the served media3 Format is not what these callers hand around): a track format made
 * from a FormatBuilder, read through the field letters its callers use. A value the builder does
 * not give is -1 (media3's Format.NO_VALUE) or null.
 */
package androidx.media3.common;

import app.playback.FormatBuilder;

import java.util.List;

public final class b {

    /** The track's id, or null. */
    public final String a;
    /** The language, or null. */
    public final String d;
    /** The selection flags. */
    public final int e;
    /** The bitrate in bits per second, or -1. */
    public final int k;
    /** The codecs string, or null. */
    public final String l;
    /** The sample MIME type, or null. */
    public final String p;
    /** The initialization data (empty when there is none). */
    public final List<byte[]> s;
    /** The DRM initialization data, or null (no builder gives one). */
    public final DrmInitData t;
    /** The width in pixels, or -1. */
    public final int w;
    /** The height in pixels, or -1. */
    public final int x;
    /** The channel count, or -1. */
    public final int J;
    /** The audio channel mask, or -1 when the format has none (the callers then derive one from J). */
    public final int K;
    /** The sample rate in Hz, or -1. */
    public final int L;
    /** The caption accessibility channel, or -1. */
    public final int P;

    public b(FormatBuilder builder) {
        this.a = builder.id;
        this.d = builder.language;
        this.e = builder.selectionFlags;
        this.k = -1;
        this.l = null;
        this.p = builder.sampleMimeType;
        this.s = builder.initializationData != null ? builder.initializationData : java.util.Collections.<byte[]>emptyList();
        this.t = null;
        this.w = -1;
        this.x = -1;
        this.J = -1;
        this.K = -1;
        this.L = -1;
        this.P = builder.accessibilityChannel;
    }
}
