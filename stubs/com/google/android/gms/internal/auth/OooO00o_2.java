/* Stand-in for the Play services auth binder proxy base under its short name: holds the remote binder and its interface descriptor, starts a call parcel with the descriptor and transacts it. */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class OooO00o_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public OooO00o_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new call parcel that starts with the interface descriptor. */
    public final Parcel o0000OoO() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call with the given code and waits for the reply; a remote exception is rethrown. */
    public final void o000Oo0o(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
