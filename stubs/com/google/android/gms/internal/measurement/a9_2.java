/*
 * Stand-in for the measurement SDK's rule script scope (not served) under its short name: named
 * values (g sets one), e the map of names marked in the scope, d() a copy of the scope that the
 * caller goes on with.
 */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class a9_2 {
    public final HashMap<String, b7_2> b = new HashMap<>();
    public Object e = new HashMap<String, Boolean>();

    public a9_2() {
    }

    /** A copy of this scope: its values and marks. */
    public a9_2 d() {
        a9_2 copy = new a9_2();
        copy.b.putAll(b);
        ((HashMap) copy.e).putAll((HashMap) e);
        return copy;
    }

    /** Sets name to value in this scope. */
    public void g(String name, b7_2 value) {
        b.put(name, value);
    }
}
