/* Stand-in for a constant of Google's inlined tracing code (not served) under its short name: a is read and not used by the callers. */
package com.google.android.gms.internal.measurement;

public final class ti_2 {
    public static final int a = 0;

    private ti_2() {
    }
}
