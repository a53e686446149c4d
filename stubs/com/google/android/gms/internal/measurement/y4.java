/* Stand-in for a measurement flag module under its short name (measurement not served): b.a.a is its flags object (z4_2), whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

public final class y4 {
    public static final y4 b = new y4();
    public final Holder a = new Holder(new z4_2());

    private y4() {
    }

    /** Holds the flags object in a. */
    public static final class Holder {
        public final Object a;

        Holder(Object a) {
            this.a = a;
        }
    }
}
