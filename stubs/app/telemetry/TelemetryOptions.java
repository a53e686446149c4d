/*
 * Stands in for Play services' TelemetryLoggingOptions (the API name that telemetry is logged for).
 */
package app.telemetry;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }

    /** The real options with the same API name. */
    public TelemetryLoggingOptions toOptions() {
        return TelemetryLoggingOptions.builder().setApi(this.api).build();
    }
}
