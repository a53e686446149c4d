/* Stand-in for a flag snapshot read from shared storage (measurement not served) under its short name: c the empty snapshot, a(input) one read from a stream; no flags are read, so it is the empty one. */
package com.google.android.gms.internal.measurement;

public final class pe_2 extends lg_2 {
    public static final pe_2 c = new pe_2();

    public static pe_2 a(b2_2 input) throws b3_2 {
        return c;
    }
}
