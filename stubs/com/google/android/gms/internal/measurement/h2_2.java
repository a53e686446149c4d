/* Stand-in for protobuf's ExtensionRegistryLite as the flag code names it (measurement not served) under its short name: a and b the empty registry. */
package com.google.android.gms.internal.measurement;

public final class h2_2 {
    public static final h2_2 a = new h2_2();
    public static final h2_2 b = a;

    private h2_2() {
    }
}
