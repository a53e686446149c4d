/*
 * Client-side stub for the remote auth service interface. Each method writes its arguments into a
 * parcel obtained from o0000OoO and sends it with o000Oo0o under a fixed transaction code.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

public final class OooOooo_2 extends OooO00o_2 implements IInterface {
    public OooOooo_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.internal.IAuthService");
    }

    public final void o00oOOOo(OooOooO_2 iAuthCallbacks) throws RemoteException {
        Parcel data = o0000OoO();
        o000oOoO_2.OooO0o0(data, iAuthCallbacks);
        // Code 3 carries only the callback. Code 1 carries the callback followed by the request,
        // so the order of the writes is part of what the receiver reads.
        o000Oo0o(3, data);
    }

    public final void o00oOooO(OooOooO_2 iAuthCallbacks, ProxyRequest proxyRequest) throws RemoteException {
        Parcel data = o0000OoO();
        o000oOoO_2.OooO0o0(data, iAuthCallbacks);
        o000oOoO_2.OooO0Oo(data, proxyRequest);
        o000Oo0o(1, data);
    }
}
