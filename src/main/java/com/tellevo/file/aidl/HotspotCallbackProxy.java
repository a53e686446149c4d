/*
 * Sends IHotspotOCallback calls to a callback in another process through its binder (remote),
 * with the transaction codes HotspotCallbackStub reads: 1 onProgress (name, passphrase, then the
 * type), 2 onFinished, 3 onError.
 */
package com.tellevo.file.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each call follows the same steps: take two pooled parcels, write the interface token and the
 * arguments, make a synchronous transact (flag 0) that waits for the other process, read any
 * exception back from the reply, and recycle both parcels. No state is kept besides remote, which
 * must be set before the first call.
 */
public final class HotspotCallbackProxy implements IHotspotOCallback {
    public static final String DESCRIPTOR = "com.tellevo.file.aidl.IHotspotOCallback";
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onProgress(int status, String message, String detail) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The strings are written before status, not in parameter order; the receiving side
            // reads in write order, so reordering these lines would mix up the fields there.
            data.writeString(message);
            data.writeString(detail);
            data.writeInt(status);
            this.remote.transact(1, data, reply, 0);
            // Rethrows here an exception the callback reported in its own process; without it a
            // failure there would pass silently.
            reply.readException();
        } finally {
            // Recycling in finally returns both pooled parcels even when transact or readException
            // throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onFinished() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onError(int errorCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The error code is the whole payload of transaction 3.
            data.writeInt(errorCode);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
