/* Stand-in for a measurement flag module under its short name (measurement not served): b.a.a is its flags object (k6_2), whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

public final class j6_2 {
    public static final j6_2 b = new j6_2();
    public final Holder a = new Holder(new k6_2());

    private j6_2() {
    }

    /** Holds the flags object in a. */
    public static final class Holder {
        public final Object a;

        Holder(Object a) {
            this.a = a;
        }
    }
}
