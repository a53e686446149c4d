// Stand-in for Play services' telemetry logging client (the GoogleApi behind TelemetryLogging,
// internal in the library) under the name ML Kit's code uses: built for an activity with the
// telemetry API, the logging options and the default settings, it holds the real
// TelemetryLoggingClient for those options. API only names the telemetry API (the library keeps
// its own).
package client;

import androidx.fragment.app.o0;

import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;

import options.LoggingOptions;
import settings.ClientSettings;

public final class LoggingClient {
    public static final Object API = new Object();

    public final TelemetryLoggingClient client;

    public LoggingClient(o0 activity, Object unused, Object api, LoggingOptions options, ClientSettings settings) {
        this.client = TelemetryLogging.getClient(activity, options.options);
    }
}
