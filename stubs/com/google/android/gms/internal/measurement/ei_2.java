/* Stand-in for the tracing library's error hook (not served) under its short name: told of a throwable that leaves a traced call before the caller rethrows it; the trace stand-in keeps no record, so it does nothing. */
package com.google.android.gms.internal.measurement;

public final class ei_2 {
    private ei_2() {
    }

    public static void a(Throwable throwable) {
    }
}
