/*
 * Holds one O00OO00 value, set at construction and returned unchanged by the accessor.
 */
package com.google.android.gms.internal.ads;

public final class O00ooooO {
    public final O00OO00 OooO00o;

    public O00ooooO(O00OO00 value) {
        OooO00o = value;
    }

    public final O00OO00 OooO00o() {
        return OooO00o;
    }
}
