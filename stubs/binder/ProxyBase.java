// Stand-in for Play services' base binder proxy under another name the callers use: the same proxy
// as app.binder.ServiceProxy (descriptor, transactOneway), with obtainRequest starting a parcel with
// the interface token and transact(data, code) sending it and giving the reply.
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase extends app.binder.ServiceProxy {
    public ProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A new parcel with the interface token written. */
    public final Parcel obtainRequest() {
        return obtainParcel();
    }

    /** Sends data under code and returns the reply, its exception already checked. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        return transactWithReply(data, code);
    }

    /** A new parcel with the interface token written (obtainRequest under the other name). */
    public final Parcel obtainData() {
        return obtainParcel();
    }

    /** Sends data one-way under code. */
    public final void transactData(Parcel data, int code) throws RemoteException {
        transactOneway(data, code);
    }

    /** Sends data one-way under code 1, the service's only call. */
    public final void sendRequest(Parcel data) throws RemoteException {
        transactOneway(data);
    }
}
