/*
 * Client-side proxy for P7zInterface that packs calls into parcels and sends them over the remote
 * binder. Unlike the hotspot proxy, it declares RemoteException and lets it propagate directly;
 * the parcels are recycled in finally on every path.
 */
package com.tellevo.file.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class P7zProxy implements P7zInterface {
    public IBinder remote;

    @Override
    public final void setCallback(IP7zCompressCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.tellevo.file.aidl.IP7zInterface");
            _data.writeStrongInterface(callback);
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final int compress(ArrayList itemListToCompress, String zipFilePath, int statusId, String password, String comment) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.tellevo.file.aidl.IP7zInterface");
            // Arguments are written in the order the service must read them: path list, archive
            // path, status id, password, comment.
            _data.writeStringList(itemListToCompress);
            _data.writeString(zipFilePath);
            _data.writeInt(statusId);
            _data.writeString(password);
            _data.writeString(comment);
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
            // The statusId parameter is reused to hold the int from the reply, so the method
            // returns the service's answer rather than the value passed in. If the transaction
            // throws, the exception propagates and nothing is returned.
            statusId = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return statusId;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
