/* Stand-in for protobuf's CodedInputStream as the flag code names it (measurement not served) under its short name: o(stream) reads from a stream. */
package com.google.android.gms.internal.measurement;

import java.io.InputStream;

public final class b2_2 {
    public final InputStream a;

    private b2_2(InputStream stream) {
        this.a = stream;
    }

    public static b2_2 o(InputStream stream) {
        return new b2_2(stream);
    }
}
