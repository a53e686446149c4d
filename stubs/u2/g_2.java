/*
 * Stand-in for media3's DefaultBandwidthMeter under its short name, with the state the network
 * type listener updates: the context (a_2), whether a new network type resets the estimate (e),
 * the network type (n), the country (o), the bitrate estimate (l), the stream count (g), the
 * sample start time (h), the bytes of the sample (i), the total bytes (k), the total elapsed time
 * (j) and the samples (f). d gives the initial estimate of a network type, e reports a bandwidth
 * sample; both hand on to the real media3 values and event dispatcher.
 */
package u2;

import android.content.Context;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

public class g_2 {
    public Context a_2;
    public boolean e;
    public int n;
    public String o;
    public long l;
    public int g;
    public long h;
    public long i;
    public long k;
    public long j;
    public final o_2 f = new o_2();
    private final BandwidthMeter.EventListener.EventDispatcher eventDispatcher = new BandwidthMeter.EventListener.EventDispatcher();
    private long lastReportedBitrate;

    // The per-country tables of the real meter are not public, so every type starts from the
    // library's default estimate.
    public long d(int networkType) {
        return DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE;
    }

    // A sample with no time and no bytes is reported only when the bitrate has changed.
    public void e(long bytesTransferred, int elapsedMs, long bitrateEstimate) {
        if (elapsedMs == 0 && bytesTransferred == 0 && bitrateEstimate == lastReportedBitrate) {
            return;
        }
        lastReportedBitrate = bitrateEstimate;
        eventDispatcher.bandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
    }
}
