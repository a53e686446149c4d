/* Stand-in for a constant of the flag code (measurement not served) under its short name: a is read and not used by the callers. */
package com.google.android.gms.internal.measurement;

public final class s1_2 {
    public static final int a = 0;

    private s1_2() {
    }
}
