/*
 * Pending-result entry points for the two operations. Each passes its arguments through
 * OooOo0_2.OooOOo, wraps them in a call object (Oooo_2 or Oooo0oO_2) and hands that object to the
 * client's OooOOO0, returning whatever OooOOO0 returns.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

public final class OoooO00_2 implements o0oOo0o0.OooO0O0_2 {
    public OoooO00_2() {
    }

    @Override
    public final o0Oo0OoO.OooOOOo_2<o0oOo0o0.OooO0O0_2.OooO0O0_3> OooO00o(o0Oo0OoO.OooOO0o_2 apiClient) {
        o0Oo0o0O.OooOo0_2.OooOOo(apiClient);
        return apiClient.OooOOO0(new Oooo_2(apiClient));
    }

    @Override
    public final o0Oo0OoO.OooOOOo_2<o0oOo0o0.OooO0O0_2.OooO00o_2> OooO0O0(o0Oo0OoO.OooOO0o_2 apiClient, ProxyRequest proxyRequest) {
        o0Oo0o0O.OooOo0_2.OooOOo(apiClient);
        o0Oo0o0O.OooOo0_2.OooOOo(proxyRequest);
        return apiClient.OooOOO0(new Oooo0oO_2(this, apiClient, proxyRequest));
    }

    public OoooO00_2(int marker) {
    }
}
