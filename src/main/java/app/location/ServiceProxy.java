package app.location;

import android.os.IBinder;

import app.binder.AuthService;

/**
 * Client side of the location manager service: parcels go to the remote binder under the
 * service's interface descriptor.
 */
public final class ServiceProxy extends AuthService {
    public ServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
