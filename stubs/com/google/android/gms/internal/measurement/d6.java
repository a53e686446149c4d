/* Stand-in for a measurement flag module under its short name (measurement not served): b supplies the module, whose flags give their defaults. */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class d6 {
    private static final d6 INSTANCE = new d6();
    public static final Supplier<Object> b = () -> INSTANCE;

    private d6() {
    }
}
