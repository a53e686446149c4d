/*
 * Client-facing API object for the two service operations. Each method uses OooOOo_2's builder,
 * setting its body to an operation-specific accept object and OooO0Oo to a fixed number, then
 * submits the built task through o00000OO. The result is a task that yields a String or a
 * ProxyResponse. Both constructors use o0O0oOo when options is null. The Activity form passes the
 * activity in both of the first two slots, while the Context form passes null in the second.
 */
package com.google.android.gms.internal.auth;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;

public final class Oooo0o0_2 extends o0Oo0OoO.OooOO0O_2 implements o0oOo0o0.OooO0OO_2 {
    @Override
    public final o0Ooo0o0.OooOOO0_2<String> OooOO0() {
        o0Oo0oOo.OooOOo_2.OooO00o_2 builder = o0Oo0oOo.OooOOo_2.OooO00o();
        builder.OooO00o = new Oooo00o_2(this);
        builder.OooO0Oo = 1520;
        return o00000OO(0, builder.OooO00o());
    }

    @Override
    public final o0Ooo0o0.OooOOO0_2<ProxyResponse> OooOooo(@OooOO0.Oooo0oo_2 ProxyRequest proxyRequest) {
        o0Oo0oOo.OooOOo_2.OooO00o_2 builder = o0Oo0oOo.OooOOo_2.OooO00o();
        builder.OooO00o = new Oooo0_2(this, proxyRequest);
        builder.OooO0Oo = 1518;
        return o00000OO(1, builder.OooO00o());
    }

    public Oooo0o0_2(@OooOO0.Oooo0oo_2 Activity activity, @OooOO0.OoooO00_2 o0Oo0OO.OooO0OO_2 options) {
        super(activity, activity, o0Oo0OO.OooO0O0_2.OooO00o, options == null ? o0Oo0OO.OooO0OO_2.o0O0oOo : options, o0Oo0OoO.OooOO0O_2.OooO00o_2.OooO0OO);
    }

    public Oooo0o0_2(@OooOO0.Oooo0oo_2 Context context, @OooOO0.OoooO00_2 o0Oo0OO.OooO0OO_2 options) {
        super(context, null, o0Oo0OO.OooO0O0_2.OooO00o, options == null ? o0Oo0OO.OooO0OO_2.o0O0oOo : options, o0Oo0OoO.OooOO0O_2.OooO00o_2.OooO0OO);
    }
}
