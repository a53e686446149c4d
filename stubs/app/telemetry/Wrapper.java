/*
 * Stands in for Play services' client telemetry connection; getService hands out the proxy for its
 * binder.
 */
package app.telemetry;

import android.os.IBinder;

public class Wrapper {
    private final IBinder binder;

    public Wrapper(IBinder binder) {
        this.binder = binder;
    }

    public ServiceStub getService() {
        return new ServiceStub(this.binder);
    }
}
