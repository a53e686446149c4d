/*
 * Stand-in for the measurement SDK's flag (not served) under its short name: a named flag built
 * with its source and its default. Measurement is not served, so no source gives a value and get()
 * is the default.
 */
package com.google.android.gms.internal.measurement;

public abstract class gf_2 {
    public final String a;
    public final Object b;
    public final Object c;

    public gf_2(String name, Object source, Object defaultValue) {
        this.a = name;
        this.b = source;
        this.c = defaultValue;
    }

    public Object get() {
        return c;
    }
}
