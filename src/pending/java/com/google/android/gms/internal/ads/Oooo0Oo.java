/*
 * Each zzb() call casts the held object's zzb() result to oo0000o0_2 and wraps it in a new
 * oOOO0O0O.
 */
package com.google.android.gms.internal.ads;

public final class Oooo0Oo implements gM {
    public final pM OooO00o;

    public Oooo0Oo(pM provider) {
        OooO00o = provider;
    }

    @Override
    public final oOOO0O0O zzb() {
        oo0000o0_2 value = (oo0000o0_2) OooO00o.zzb();
        return new oOOO0O0O(value);
    }
}
