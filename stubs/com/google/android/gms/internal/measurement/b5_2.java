/* Stand-in for a measurement flag module under its short name (measurement not served): b.a.a is its flags object (c5_2), whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

public final class b5_2 {
    public static final b5_2 b = new b5_2();
    public final Holder a = new Holder(new c5_2());

    private b5_2() {
    }

    /** Holds the flags object in a. */
    public static final class Holder {
        public final Object a;

        Holder(Object a) {
            this.a = a;
        }
    }
}
