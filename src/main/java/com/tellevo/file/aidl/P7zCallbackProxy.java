/*
 * Minimal compression-callback implementation whose only behaviour is returning the binder it
 * holds as its remote end.
 */
package com.tellevo.file.aidl;

import android.os.IBinder;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class P7zCallbackProxy implements IP7zCompressCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
