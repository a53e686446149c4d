// Stand-in for the measurement SDK's host object (not served): what the telemetry logger reads, its clock.
package analytics;

public class AnalyticsHost {
    /** The host's clock; the logger only checks that it is there. */
    public final Object clock;

    public AnalyticsHost(Object clock) {
        this.clock = clock;
    }
}
