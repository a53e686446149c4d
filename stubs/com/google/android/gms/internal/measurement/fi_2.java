/*
 * Stand-in for the tracing library's thread trace helpers (not served) under its short name: c()
 * is the calling thread's state, b(state, trace) makes trace current and gives the one before,
 * a() is the calling thread's current trace.
 */
package com.google.android.gms.internal.measurement;

public final class fi_2 {
    private static final ThreadLocal<ri_2> STATE = ThreadLocal.withInitial(ri_2::new);

    private fi_2() {
    }

    public static ri_2 c() {
        return STATE.get();
    }

    public static si_2 b(ri_2 state, si_2 trace) {
        si_2 previous = state.a;
        state.a = trace;
        return previous;
    }

    public static si_2 a() {
        return STATE.get().a;
    }
}
