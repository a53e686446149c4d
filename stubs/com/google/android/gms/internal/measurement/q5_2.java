/* Stand-in for a measurement flag module under its short name (measurement not served): b.a.a is its flags object (r5), whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

public final class q5_2 {
    public static final q5_2 b = new q5_2();
    public final Holder a = new Holder(new r5());

    private q5_2() {
    }

    /** Holds the flags object in a. */
    public static final class Holder {
        public final Object a;

        Holder(Object a) {
            this.a = a;
        }
    }
}
