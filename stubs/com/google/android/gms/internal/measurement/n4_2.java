/* Stand-in for the measurement client's flag factory under its short name (measurement not served): every flag it makes gives its default value; nothing is read from a server. */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class n4_2 extends app.holder.LazyFlagArray {
    public static final n4_2 a = new n4_2();

    // Also the test flag group's table of flags made so far (six test flags, indices 0 to 5); its
    // flags are built with the factory of a null source, so they too give their defaults.
    private n4_2() {
        super(6, new p7_2(null));
    }

    private static Supplier<Object> value(Object defaultValue) {
        return () -> defaultValue;
    }

    /** A boolean flag: index, name, default. */
    public Supplier<Object> m(int index, String name, boolean defaultValue) {
        return value(defaultValue);
    }

    /** A long flag: default, name, index. */
    public Supplier<Object> n(long defaultValue, String name, int index) {
        return value(defaultValue);
    }

    /** A string flag: index, name, default. */
    public Supplier<Object> o(int index, String name, String defaultValue) {
        return value(defaultValue);
    }

    /** A boolean flag: index, name, default. */
    public Supplier<Object> p(int index, String name, boolean defaultValue) {
        return value(defaultValue);
    }

    /** A long flag: default, name, index. */
    public Supplier<Object> q(long defaultValue, String name, int index) {
        return value(defaultValue);
    }

    /** A string flag: index, name, default. */
    public Supplier<Object> r(int index, String name, String defaultValue) {
        return value(defaultValue);
    }
}
