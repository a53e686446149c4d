/*
 * Client side of Play services' client telemetry service: parcels go to the remote binder under
 * the service's interface descriptor.
 */
package app.client;

import android.os.IBinder;

import app.binder.ServiceProxy;

public final class TelemetryLoggingService extends ServiceProxy {
    public TelemetryLoggingService(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
