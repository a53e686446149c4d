/*
 * Factory whose zzb builds a new O00OoO00 on every call from seven injected providers: a context,
 * a O0O000O, two values read through concrete provider types, two strings and a
 * ProvidedDependency. Nothing is cached, so each call pulls fresh values from every provider.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import dependency.ProvidedDependency;

public final class O00ooo0O implements zzher {
    public final zzhfj OooO00o;
    public final zzhfj OooO0O0;
    public final zzhfj OooO0OO;
    public final zzhfj OooO0Oo;
    public final zzhfj OooO0o0;
    public final zzhfj OooO0o;
    public final zzhfj OooO0oO;

    public O00ooo0O(zzhfj provider1, zzhfj provider2, zzhfj provider3, zzhfj provider4, zzhfj provider5, zzhfj provider6, zzhfj provider7) {
        this.OooO00o = provider1;
        this.OooO0O0 = provider2;
        this.OooO0OO = provider3;
        this.OooO0Oo = provider4;
        this.OooO0o0 = provider5;
        this.OooO0o = provider6;
        this.OooO0oO = provider7;
    }

    @Override
    public final Object zzb() {
        // The first, third and fourth providers are cast to concrete classes and read through
        // their own methods, so they must be those exact types or zzb throws ClassCastException.
        Context context = ((oOoOOo0o_2) this.OooO00o).OooO00o();
        return new O00OoO00(context, (O0O000O) this.OooO0O0.zzb(), ((oOooo0Oo_2) this.OooO0OO).zzb(), ((oo0oOO0O) this.OooO0Oo).OooO00o(), (String) this.OooO0o0.zzb(), (String) this.OooO0o.zzb(), (ProvidedDependency) this.OooO0oO.zzb());
    }
}
