/*
 * Client-side proxy for HotspotOAidlInterface. Each method obtains a request parcel and a reply
 * parcel, writes the interface token and any argument, sends the call over the remote binder with
 * its fixed code, and lets readException surface a failure reported by the service. The parcels
 * are recycled in finally on every path. Any throwable is rethrown unchecked, because the
 * interface methods declare no exceptions.
 */
package com.tellevo.file.aidl;

import android.os.IBinder;
import android.os.Parcel;

public final class HotspotOAidlProxy implements HotspotOAidlInterface {
    /**
     * Must be set before any call, since every method transacts on it.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void registerCallback(HotspotCallback callback) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                _data.writeInterfaceToken("com.tellevo.file.aidl.IHotspotOAidlInterface");
                // Writes the callback's binder, or a null binder when callback is null, so the
                // service can call back into this side.
                _data.writeStrongInterface(callback);
                // Codes 1, 2 and 3 identify registerCallback, close and unregisterCallback and
                // must match the service's dispatch; flag 0 makes the call wait for the reply.
                this.remote.transact(1, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                _data.writeInterfaceToken("com.tellevo.file.aidl.IHotspotOAidlInterface");
                this.remote.transact(2, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void unregisterCallback() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                _data.writeInterfaceToken("com.tellevo.file.aidl.IHotspotOAidlInterface");
                this.remote.transact(3, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
