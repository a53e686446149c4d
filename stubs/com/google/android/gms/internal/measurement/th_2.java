/* Stand-in for the context each initialization step of mh is handed (not served) under its short name: a is the holder. */
package com.google.android.gms.internal.measurement;

public final class th_2 {
    public final mh a;

    public th_2(mh holder) {
        this.a = holder;
    }
}
