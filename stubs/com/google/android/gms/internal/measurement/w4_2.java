/* Stand-in for a pair of measurement flags under its short name (measurement not served): nothing is measured, so the text flag (a) is empty and the switch (b) is off. */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class w4_2 {
    public static final Supplier<Object> a = () -> "";
    public static final Supplier<Object> b = () -> Boolean.FALSE;

    private w4_2() {
    }
}
