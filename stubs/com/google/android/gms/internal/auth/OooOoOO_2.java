/* Stand-in for the Play services auth callbacks stub under its short name: a local binder for the callbacks interface. Its subclasses handle the proxy response (oooo00o) and the spatula header (OoooOoo); by default they are ignored. */
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public abstract class OooOoOO_2 extends Binder implements OooOooO_2 {
    public OooOoOO_2(int kind) {
        attachInterface(this, "com.google.android.gms.auth.api.internal.IAuthCallbacks");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public void oooo00o(ProxyResponse proxyResponse) throws RemoteException {
    }

    public void OoooOoo(String str) throws RemoteException {
    }
}
