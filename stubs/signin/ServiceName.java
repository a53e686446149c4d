/*
 * Stand-in for Play services' TelemetryLoggingOptions under the name the callers use: the API
 * options that name the calling API for telemetry ("mlkit:vision"); options is the real one, built
 * through its builder.
 */
package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class ServiceName implements Api.ApiOptions.Optional {
    public final TelemetryLoggingOptions options;

    public ServiceName(String api) {
        this.options = TelemetryLoggingOptions.builder().setApi(api).build();
    }
}
