/*
 * Task body for the proxy operation. It keeps the API object and the ProxyRequest, and accept
 * sends that request to the client's service stub with an Oooo0O0_2 callback bound to the
 * completion source passed in.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

public final class Oooo0_2 implements o0Oo0oOo.OooOOO_2 {
    public final Oooo0o0_2 OooO00o;
    public final ProxyRequest OooO0O0;

    public Oooo0_2(Oooo0o0_2 proxyClient, ProxyRequest proxyRequest) {
        this.OooO00o = proxyClient;
        this.OooO0O0 = proxyRequest;
    }

    @Override
    public final void accept(Object clientObject, Object completionSource) throws RemoteException {
        Oooo0o0_2 proxyClient = this.OooO00o;
        ((OooOooo_2) ((OooOoo0_2) clientObject).Oooo0o()).o00oOooO(new Oooo0O0_2(proxyClient, (o0Ooo0o0.OooOOO_2) completionSource), this.OooO0O0);
    }
}
