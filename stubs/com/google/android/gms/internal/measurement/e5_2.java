/* Stand-in for a measurement flag module under its short name (measurement not served): b supplies the module, whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class e5_2 {
    private static final e5_2 INSTANCE = new e5_2();
    public static final Supplier<Object> b = () -> INSTANCE;

    private e5_2() {
    }
}
