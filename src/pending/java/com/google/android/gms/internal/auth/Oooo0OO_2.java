/*
 * Service callback for the string task. OoooOoo picks Status.o0O0oo when the string is non-null
 * and a new status with code 3006 when it is null. It then passes the status, the string and the
 * completion source to OooOOoo_2.OooO00o.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class Oooo0OO_2 extends OooOoOO_2 {
    public final o0Ooo0o0.OooOOO_2 oo0oOOo;

    public Oooo0OO_2(Oooo0o0_2 proxyClient, o0Ooo0o0.OooOOO_2 completionSource) {
        super(0);
        this.oo0oOOo = completionSource;
    }

    @Override
    public final void OoooOoo(String str) throws RemoteException {
        Status status;
        if (str != null) {
            status = Status.o0O0oo;
        } else {
            status = new Status(3006, null, null, null);
        }
        o0Oo0oOo.OooOOoo_2.OooO00o(status, str, this.oo0oOOo);
    }
}
