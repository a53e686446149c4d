/*
 * Task body for the string operation. accept casts the client, takes its service stub and calls
 * o00oOOOo with an Oooo0OO_2 callback that completes the completion source it was given.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

public final class Oooo00o_2 implements o0Oo0oOo.OooOOO_2 {
    public final Oooo0o0_2 OooO00o;

    public Oooo00o_2(Oooo0o0_2 proxyClient) {
        this.OooO00o = proxyClient;
    }

    @Override
    public final void accept(Object clientObject, Object completionSource) throws RemoteException {
        Oooo0o0_2 proxyClient = this.OooO00o;
        OooOoo0_2 client = (OooOoo0_2) clientObject;
        ((OooOooo_2) client.Oooo0o()).o00oOOOo(new Oooo0OO_2(proxyClient, (o0Ooo0o0.OooOOO_2) completionSource));
    }
}
