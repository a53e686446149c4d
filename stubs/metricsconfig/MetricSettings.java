/*
 * Stand-in for the measurement SDK's flag settings (not served): what each flag of the
 * measurement flag table is built with. Analytics is not served; the flags only hold it.
 */
package metricsconfig;

public final class MetricSettings {
}
