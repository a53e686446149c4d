/*
 * Result of the proxy call. It is built either from a status alone, which leaves the response
 * null, or from a ProxyResponse, which sets the status to Status.o0O0oo. Only the status field is
 * final.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

public final class OoooO0_2 implements o0oOo0o0.OooO0O0_2.OooO00o_2 {
    public ProxyResponse o0O0oOo;
    public final Status oo0oOOo;

    public OoooO0_2(Status status) {
        this.oo0oOOo = status;
    }

    @Override
    public final ProxyResponse getResponse() {
        return this.o0O0oOo;
    }

    @Override
    public final Status getStatus() {
        return this.oo0oOOo;
    }

    public OoooO0_2(ProxyResponse proxyResponse) {
        this.o0O0oOo = proxyResponse;
        this.oo0oOOo = Status.o0O0oo;
    }
}
