/*
 * Stand-in for Play services' client telemetry service proxy under the name the callers use:
 * parcels go one-way to the remote binder under the service's interface descriptor.
 */
package gmsservice;

import android.os.IBinder;

import binder.ServiceProxy;

public class ServiceStub extends ServiceProxy {
    public ServiceStub(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
