/* Stand-in for the status of a flag snapshot read (measurement not served) under its short name: a where the flags came from, c the reason code, b whether the defaults are to be used. */
package com.google.android.gms.internal.measurement;

public final class ig_2 {
    public final int a;
    public final int c;
    public final boolean b;

    public ig_2(int source, int reason, boolean useDefaults) {
        this.a = source;
        this.c = reason;
        this.b = useDefaults;
    }

    public ig_2(int reason, boolean useDefaults) {
        this(0, reason, useDefaults);
    }
}
