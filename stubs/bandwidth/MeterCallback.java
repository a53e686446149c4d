/*
 * Stand-in for media3's DefaultBandwidthMeter network type listener under the name the callers use:
 * meter is the bandwidth meter told about network type changes.
 */
package bandwidth;

public class MeterCallback {
    public final BandwidthEstimator meter;

    public MeterCallback(BandwidthEstimator meter) {
        this.meter = meter;
    }
}
