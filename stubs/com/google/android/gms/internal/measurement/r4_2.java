/* Stand-in for a measurement flag module under its short name (measurement not served): b.a.a is its flags object (s4), whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

public final class r4_2 {
    public static final r4_2 b = new r4_2();
    public final Holder a = new Holder(new s4());

    private r4_2() {
    }

    /** Holds the flags object in a. */
    public static final class Holder {
        public final Object a;

        Holder(Object a) {
            this.a = a;
        }
    }
}
