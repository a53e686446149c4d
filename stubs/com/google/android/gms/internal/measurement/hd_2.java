/* Stand-in for the flag code's check that flag snapshots may be used in this process (measurement not served) under its short name: C(context) is false, so the defaults apply. */
package com.google.android.gms.internal.measurement;

public final class hd_2 {
    private hd_2() {
    }

    public static boolean C(Object context) {
        return false;
    }
}
