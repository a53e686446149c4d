/*
 * Stand-in for Play services' TelemetryLoggingOptions under the name the callers use: the options
 * of a telemetry logging client for the named API, built by the real builder.
 */
package options;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class LoggingOptions {
    public final TelemetryLoggingOptions options;

    public LoggingOptions(String api) {
        this.options = TelemetryLoggingOptions.builder().setApi(api).build();
    }
}
