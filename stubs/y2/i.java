/*
 * Stand-in for media3's ChunkIndex under its short name (the app's extractor copy): the chunks of a stream with
 * b their sizes, c their byte offsets, d their durations and e their start times (µs); as a seek map it hands on
 * to the served ChunkIndex made from the same arrays.
 */
package y2;

import androidx.media3.extractor.ChunkIndex;

public final class i implements SeekMap {
    public final int a;
    public final int[] b;
    public final long[] c;
    public final long[] d;
    public final long[] e;
    private final ChunkIndex real;

    public i(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.a = sizes.length;
        this.b = sizes;
        this.c = offsets;
        this.d = durationsUs;
        this.e = timesUs;
        this.real = new ChunkIndex(sizes, offsets, durationsUs, timesUs);
    }

    @Override
    public boolean isSeekable() {
        return real.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return real.getDurationUs();
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        return real.getSeekPoints(timeUs);
    }
}
