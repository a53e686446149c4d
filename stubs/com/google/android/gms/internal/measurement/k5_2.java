/* Stand-in for a measurement flag module under its short name (measurement not served): b.a.a is its flags object (l5_2), whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

public final class k5_2 {
    public static final k5_2 b = new k5_2();
    public final Holder a = new Holder(new l5_2());

    private k5_2() {
    }

    /** Holds the flags object in a. */
    public static final class Holder {
        public final Object a;

        Holder(Object a) {
            this.a = a;
        }
    }
}
