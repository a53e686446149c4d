/*
 * Stands in for Play services' client telemetry service proxy: parcels go to the remote binder
 * under the service's interface descriptor.
 */
package app.telemetry;

import android.os.IBinder;

import app.binder.AuthService;

public final class ServiceStub extends AuthService {
    public ServiceStub(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
