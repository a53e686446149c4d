/*
 * Service callback for the string call. A non-null string becomes an OoooO0O_2 holding that
 * string, and null becomes one holding status code 3006. Either result goes to the call's OooO00o.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

public final class Oooo0oo_2 extends OooOoOO_2 {
    public final Oooo_2 oo0oOOo;

    public Oooo0oo_2(Oooo_2 tokenRequestOperation) {
        super(0);
        this.oo0oOOo = tokenRequestOperation;
    }

    @Override
    public final void OoooOoo(String str) {
        if (str != null) {
            this.oo0oOOo.OooO00o(new OoooO0O_2(str));
            return;
        }
        this.oo0oOOo.OooO00o(new OoooO0O_2(new Status(3006, null, null, null)));
    }
}
