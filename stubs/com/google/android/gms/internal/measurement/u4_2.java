/* Stand-in for a measurement flag module under its short name (measurement not served): b.a.a is its flags object (v4_2), whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

public final class u4_2 {
    public static final u4_2 b = new u4_2();
    public final Holder a = new Holder(new v4_2());

    /** Reads the module's switch; nothing is measured, so it is off. */
    public static boolean a() {
        return false;
    }

    private u4_2() {
    }

    /** Holds the flags object in a. */
    public static final class Holder {
        public final Object a;

        Holder(Object a) {
            this.a = a;
        }
    }
}
