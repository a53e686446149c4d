/* Stand-in for the tracing library's span starter (not served) under its short name: a(name) opens a span. */
package com.google.android.gms.internal.measurement;

public final class w3_2 {
    private w3_2() {
    }

    public static li_2 a(String name) {
        return new li_2(name);
    }
}
