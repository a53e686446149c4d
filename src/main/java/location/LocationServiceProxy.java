package location;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * The client side of Play services' location manager service: calls go to the remote binder under
 * the service's interface token.
 */
public final class LocationServiceProxy extends BinderProxy {
    public LocationServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
