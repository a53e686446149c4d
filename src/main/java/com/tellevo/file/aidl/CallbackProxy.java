/*
 * Sends the folder service's listing results to a callback in another process through its binder
 * (remote), under the descriptor "com.tellevo.file.aidl.IFoldervCallback": transaction 1 carries
 * the path and the items (IFileItems, as a typed list).
 */
package com.tellevo.file.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public class CallbackProxy implements FoldervCallbackStub {
    public static final String DESCRIPTOR = "com.tellevo.file.aidl.IFoldervCallback";
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public void onListResult(String path, List items) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(path);
            data.writeTypedList(items);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onList(String path, List items) throws RemoteException {
        onListResult(path, items);
    }
}
