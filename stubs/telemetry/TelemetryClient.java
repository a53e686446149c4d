// Stand-in for Play services' telemetry logging client (TelemetryLoggingClient) under the name the measurement and
// vision callers use: the plain stand-in app.telemetry.TransferClient, so nothing leaves the device and every log
// completes at once. No Play services service is bound, so getService() has none to give.
package telemetry;

import android.app.Activity;
import android.content.Context;
import app.telemetry.TransferClient;
import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryClient extends TransferClient {
    /** Key of the telemetry API. */
    public static final Object API = "ClientTelemetry.API";

    public final Context context;
    public final Object options;

    public TelemetryClient(Context context, Activity activity, Object api, Object options, Object settings) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options;
    }

    public Sent log(TelemetryData data) {
        return sendTelemetry(data);
    }

    public Object getService() {
        return null;
    }
}
