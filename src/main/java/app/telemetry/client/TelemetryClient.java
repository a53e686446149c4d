/*
 * Telemetry client built for one API name (for example "mlkit:vision"); sends go through
 * TransferClient, which keeps them on the device.
 */
package app.telemetry.client;

import android.app.Activity;
import android.content.Context;

import app.gms.ApiSettings;
import app.telemetry.TelemetryOptions;
import app.telemetry.TransferClient;

public final class TelemetryClient extends TransferClient {
    /** Key of the telemetry API. */
    public static final Object API = "ClientTelemetry.API";

    public final Context context;
    public final TelemetryOptions options;

    public TelemetryClient(Context context, Activity activity, Object api, TelemetryOptions options, ApiSettings settings) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options;
    }
}
