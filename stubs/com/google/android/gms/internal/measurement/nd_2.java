/* Stand-in for the flag code's test-mode check (measurement not served) under its short name: a() is false. */
package com.google.android.gms.internal.measurement;

public final class nd_2 {
    private nd_2() {
    }

    public static boolean a() {
        return false;
    }
}
