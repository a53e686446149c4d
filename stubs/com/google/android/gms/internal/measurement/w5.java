/* Stand-in for a measurement flag module under its short name (measurement not served): b.a.a is its flags object (x5_2), whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

public final class w5 {
    public static final w5 b = new w5();
    public final Holder a = new Holder(new x5_2());

    private w5() {
    }

    /** Holds the flags object in a. */
    public static final class Holder {
        public final Object a;

        Holder(Object a) {
            this.a = a;
        }
    }
}
