/*
 * Service callback that wraps a delivered ProxyResponse in an OoooO0_2 carrying Status.o0O0oo and
 * passes it to the waiting call's OooO00o.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public final class Oooo0o_2 extends OooOoOO_2 {
    public final Oooo0oO_2 oo0oOOo;

    public Oooo0o_2(Oooo0oO_2 proxyRequestOperation) {
        super(0);
        this.oo0oOOo = proxyRequestOperation;
    }

    @Override
    public final void oooo00o(ProxyResponse proxyResponse) {
        this.oo0oOOo.OooO00o(new OoooO0_2(proxyResponse));
    }
}
