/*
 * Stand-in for the measurement SDK's rule script helpers (not served) under its short name:
 * g(number) turns a script number into an int (NaN and infinities give 0, others are truncated),
 * k(scope) checks that a step has a scope to run in.
 */
package com.google.android.gms.internal.measurement;

public final class ka_2 {
    private ka_2() {
    }

    public static int g(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0;
        }
        return (int) value.doubleValue();
    }

    public static void k(a9_2 scope) {
        if (scope == null) {
            throw new IllegalArgumentException("scope");
        }
    }
}
