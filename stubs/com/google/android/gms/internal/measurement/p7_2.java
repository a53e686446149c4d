/* Stand-in for the measurement SDK's flag factory (not served) under its short name: b is the source its flags are built with, a(name, default) makes a boolean flag. */
package com.google.android.gms.internal.measurement;

public final class p7_2 {
    public final Object b;

    public p7_2(Object source) {
        this.b = source;
    }

    public cf a(String name, boolean defaultValue) {
        return new cf(name, b, defaultValue);
    }
}
