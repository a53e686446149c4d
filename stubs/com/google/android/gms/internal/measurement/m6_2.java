/* Stand-in for a measurement flag module under its short name (measurement not served): b.a.a is its flags object (n6), whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

public final class m6_2 {
    public static final m6_2 b = new m6_2();
    public final Holder a = new Holder(new n6());

    private m6_2() {
    }

    /** Holds the flags object in a. */
    public static final class Holder {
        public final Object a;

        Holder(Object a) {
            this.a = a;
        }
    }
}
