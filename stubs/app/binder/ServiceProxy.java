// Stand-in for Play services' base binder proxy under the name the callers use: parcels start with the
// interface token and go to the remote binder, with or without a reply.
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new parcel with the interface token written. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** The same as obtainParcel. */
    public final Parcel createParcel() {
        return obtainParcel();
    }

    /** Sends data under code and returns the reply, its exception already checked; data is recycled. */
    public final Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends data one-way under code; data is recycled. */
    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /** Sends data one-way under code 1, the service's only call (the telemetry caller's name for transact). */
    public final void transactOneway(Parcel data) throws RemoteException {
        transactOneway(data, 1);
    }

    /** Sends data one-way under code 1, the service's only call. */
    public final void transact(Parcel data) throws RemoteException {
        transactOneway(data, 1);
    }
}
