/*
 * Stand-in for Play services' client telemetry service proxy under the name the callers use: a
 * binder proxy over the remote telemetry service.
 */
package telemetry;

import android.os.IBinder;

public class TelemetryService extends binder.ProxyBase {
    public TelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
