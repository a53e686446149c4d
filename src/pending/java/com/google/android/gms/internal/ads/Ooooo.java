/*
 * Each zzb() call builds a new oooo000O from the held Oooo0Oo's result and oOoOOoOO_2.OooO0o.
 */
package com.google.android.gms.internal.ads;

public final class Ooooo implements gM {
    public final pM OooO00o;

    public Ooooo(oooO0oOo module, pM provider) {
        OooO00o = provider;
    }

    @Override
    public final Object zzb() {
        // If the stored object is not an Oooo0Oo, this cast throws ClassCastException.
        oOOO0O0O value = ((Oooo0Oo) OooO00o).zzb();
        return new oooo000O(value, oOoOOoOO_2.OooO0o);
    }
}
