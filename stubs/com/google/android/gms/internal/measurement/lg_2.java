/* Stand-in for a flag snapshot of Google's inlined flag code (measurement not served) under its short name: C() the defaults, A(stream, registry) a snapshot read from a file. Measurement is not served, so a read snapshot holds no flags and the defaults apply. */
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.io.InputStream;

public class lg_2 {
    private static final lg_2 DEFAULTS = new lg_2();

    public static lg_2 C() {
        return DEFAULTS;
    }

    public static lg_2 A(InputStream stream, Object registry) throws IOException {
        return DEFAULTS;
    }
}
