/* Stand-in for a measurement flag group under its short name (measurement not served): its flags come from the flag factory and give their defaults. */
package com.google.android.gms.internal.measurement;

public final class f6_2 {
    public static final n4_2 a = n4_2.a;

    private f6_2() {
    }
}
