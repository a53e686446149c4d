/* Stand-in for a measurement flag module under its short name (measurement not served): b.a.a is its flags object (i5_2), whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

public final class h5_2 {
    public static final h5_2 b = new h5_2();
    public final Holder a = new Holder(new i5_2());

    private h5_2() {
    }

    /** Holds the flags object in a. */
    public static final class Holder {
        public final Object a;

        Holder(Object a) {
            this.a = a;
        }
    }
}
