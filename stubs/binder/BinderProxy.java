// Stand-in for Play services' base binder proxy under another name the callers use (see ProxyBase):
// newParcel starts a parcel with the interface token, sendParcel sends it one-way as the service's
// only call (code 1).
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy extends ProxyBase {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A new parcel with the interface token written. */
    public final Parcel newParcel() {
        return obtainParcel();
    }

    /** Sends data one-way under code 1. */
    public final void sendParcel(Parcel data) throws RemoteException {
        transact(data);
    }
}
