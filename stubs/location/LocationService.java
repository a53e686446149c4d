/*
 * Stand-in for Play services' location manager service proxy under the name the callers use: a
 * binder proxy over the remote location service.
 */
package location;

import android.os.IBinder;

public class LocationService extends binder.ProxyBase {
    public LocationService(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
