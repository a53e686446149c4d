/*
 * Pending-result call for the string operation. Once given the service stub, it calls o00oOOOo
 * with an Oooo0oo_2 callback that delivers the result back to this call.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.RemoteException;

public final class Oooo_2 extends Oooo00O_2 {
    public Oooo_2(OoooO00_2 proxyApi, o0Oo0OoO.OooOO0o_2 apiClient) {
        super(apiClient);
    }

    @Override
    public final void OooOoo(Context context, OooOooo_2 iAuthService) throws RemoteException {
        iAuthService.o00oOOOo(new Oooo0oo_2(this));
    }

    public Oooo_2(o0Oo0OoO.OooOO0o_2 apiClient) {
        super(apiClient);
    }
}
