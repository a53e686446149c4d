// Stand-in for Play services' base binder proxy under another name the callers use (see ProxyBase):
// transactOneway(data) sends a parcel one-way as the service's only call (code 1).
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy extends ProxyBase {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** Sends data one-way under code 1. */
    public final void transactOneway(Parcel data) throws RemoteException {
        transact(data);
    }
}
