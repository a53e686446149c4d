/* Stand-in for a measurement flag module under its short name (measurement not served): b supplies the module, whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class l4_2 {
    private static final l4_2 INSTANCE = new l4_2();
    public static final Supplier<Object> b = () -> INSTANCE;

    private l4_2() {
    }
}
