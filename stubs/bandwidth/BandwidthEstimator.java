/*
 * Stand-in for media3's DefaultBandwidthMeter under the name the callers use, with the state its
 * network type change handling reads and resets: the context, the network type (0 unknown) and
 * whether a change resets the estimate, the country, the bitrate estimate, the active stream count,
 * the sample window (start, bytes, sampler) and the totals. initialEstimate gives media3's default
 * initial estimate (1 Mbit/s) for every network type; reportEvent has no listeners to tell here.
 */
package bandwidth;

import android.content.Context;

public class BandwidthEstimator {
    public final Context context;
    public final boolean resetOnChange;
    public final RateSampler sampler = new RateSampler();
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTime;
    public long sampleBytes;
    public long totalElapsedTime;
    public long totalBytes;

    public BandwidthEstimator(Context context, boolean resetOnChange) {
        this.context = context;
        this.resetOnChange = resetOnChange;
    }

    public long initialEstimate(int networkType) {
        return 1_000_000L;
    }

    public void reportEvent(long bytes, int elapsedMs, long bitrateEstimate) {
    }
}
