/*
 * Stand-in for media3's TimestampAdjuster under the name the callers use: adjust turns a 90 kHz
 * MPEG timestamp into a microsecond timestamp, handed on to TimestampAdjuster.adjustTsTimestamp.
 */
package mediautil;

import androidx.media3.common.util.TimestampAdjuster;

public final class ClockAdjuster {
    private final TimestampAdjuster adjuster;

    public ClockAdjuster(long firstSampleTimestampUs) {
        this.adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }

    public long adjust(long pts90Khz) {
        return adjuster.adjustTsTimestamp(pts90Khz);
    }
}
