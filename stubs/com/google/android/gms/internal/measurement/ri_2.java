/* Stand-in for the tracing library's per-thread state (not served) under its short name: a is the trace the thread works under now. */
package com.google.android.gms.internal.measurement;

public final class ri_2 {
    public si_2 a;
}
