/* Plain stand-in for the measurement client's binder listener under the short name ad_2 (ad_2(owner, client), written into a request as an interface binder). Analytics gets a plain stand-in: a call back on it is accepted and does nothing. */
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ad_2 extends Binder implements IInterface {
    public final bd_2 a;
    public final Object b;

    public ad_2(bd_2 owner, Object client) {
        this.a = owner;
        this.b = client;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        return true;
    }
}
