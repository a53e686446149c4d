/*
 * Stand-in for the Play services auth service proxy (the IAuthManagerService proxy) under its short
 * name o_2: the shared binder proxy (binderproxy.BaseProxy, a binder.ProxyBase) with the auth
 * client's spellings, c the interface descriptor and M2(data, code) the call that gives the reply.
 * The int of the constructor picks the service among the merged proxies; only the auth service (2)
 * is made.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.Parcel;

public class o_2 extends binderproxy.BaseProxy implements k0 {
    public final String c;
    public final int d;

    public o_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.c = descriptor;
        this.d = kind;
    }

    /** Sends data under code and returns the reply; a failed call comes back as IllegalStateException. */
    public final Parcel M2(Parcel data, int code) {
        return transactAndGetReply(data, code);
    }
}
