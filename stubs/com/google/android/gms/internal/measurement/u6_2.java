/* Stand-in for a measurement flag under its short name (measurement not served): nothing is measured, so the flag is off. */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class u6_2 {
    public static final Supplier<Object> a = () -> Boolean.FALSE;

    private u6_2() {
    }
}
