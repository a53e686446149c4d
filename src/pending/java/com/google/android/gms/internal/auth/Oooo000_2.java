/*
 * Base for a pending-result call whose result is an OoooO0_2. OooOo0o casts the client it receives
 * to OooOoo0_2 and passes that client's context and service stub to the subclass's OooOoo. OooOO0O
 * builds a result that holds only a status, and OooO00o forwards to the overload that takes the
 * result type.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class Oooo000_2 extends com.google.android.gms.common.api.internal.OooO0O0_2.OooO00o_2 {
    public Oooo000_2(o0Oo0OoO.OooOO0o_2 apiClient) {
        super(o0Oo0OO.OooO0O0_2.OooO00o, apiClient);
    }

    @Override
    @o0Oo0Oo.OooO00o_2
    public final void OooO00o(Object obj) {
        OooO00o((o0Oo0OoO.OooOo0O_2) obj);
    }

    @Override
    public final o0Oo0OoO.OooOo0O_2 OooOO0O(Status status) {
        return new OoooO0_2(status);
    }

    @Override
    public final void OooOo0o(o0Oo0OoO.OooO00o_2.OooO0O0_2 anyClient) throws RemoteException {
        OooOoo0_2 client = (OooOoo0_2) anyClient;
        OooOoo(client.o0O0ooOO, (OooOooo_2) client.Oooo0o());
    }

    public abstract void OooOoo(Context context, OooOooo_2 service) throws RemoteException;
}
