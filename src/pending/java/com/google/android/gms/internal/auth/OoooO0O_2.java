/*
 * Result of the string call. It is built either from a status alone, with the string set to empty,
 * or from a string, with status Status.o0O0oo. Each constructor passes its argument to
 * OooOo0_2.OooOOo before storing it.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import javax.annotation.Nonnull;

public final class OoooO0O_2 implements o0oOo0o0.OooO0O0_2.OooO0O0_3 {
    public final Status oo0oOOo;
    public final String o0O0oOo;

    public OoooO0O_2(@Nonnull Status status) {
        o0Oo0o0O.OooOo0_2.OooOOo(status);
        this.oo0oOOo = status;
        this.o0O0oOo = "";
    }

    @Override
    public final String OooOO0() {
        return this.o0O0oOo;
    }

    @Override
    public final Status getStatus() {
        return this.oo0oOOo;
    }

    public OoooO0O_2(@Nonnull String str) {
        o0Oo0o0O.OooOo0_2.OooOOo(str);
        this.o0O0oOo = str;
        this.oo0oOOo = Status.o0O0oo;
    }
}
