/*
 * Pending-result call for one proxy request. It stores the ProxyRequest and, once handed the
 * service stub, sends that request with an Oooo0o_2 callback that reports back to this call.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

public final class Oooo0oO_2 extends Oooo000_2 {
    public final ProxyRequest OooOo00;

    public Oooo0oO_2(OoooO00_2 proxyApi, o0Oo0OoO.OooOO0o_2 apiClient, ProxyRequest proxyRequest) {
        super(apiClient);
        this.OooOo00 = proxyRequest;
    }

    @Override
    public final void OooOoo(Context context, OooOooo_2 iAuthService) throws RemoteException {
        iAuthService.o00oOooO(new Oooo0o_2(this), this.OooOo00);
    }
}
