/*
 * Service callback for the proxy task. oooo00o builds a Status whose code is the response's
 * oo0oOOo field, then passes that status, the response and the stored completion source to
 * OooOOoo_2.OooO00o.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

public final class Oooo0O0_2 extends OooOoOO_2 {
    public final o0Ooo0o0.OooOOO_2 oo0oOOo;

    public Oooo0O0_2(Oooo0o0_2 proxyClient, o0Ooo0o0.OooOOO_2 completionSource) {
        super(0);
        this.oo0oOOo = completionSource;
    }

    @Override
    public final void oooo00o(ProxyResponse proxyResponse) throws RemoteException {
        o0Oo0oOo.OooOOoo_2.OooO00o(new Status(proxyResponse.oo0oOOo, null, null, null), proxyResponse, this.oo0oOOo);
    }
}
