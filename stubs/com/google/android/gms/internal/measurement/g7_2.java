/*
 * Stand-in for a group of the measurement SDK's rule script operators (not served) under its
 * short name: kind numbers the group, a lists the operators it handles. The script engine is not
 * served, so a(name, scope, arguments) runs nothing and refuses the operator (plain stand-in).
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class g7_2 {
    public final int kind;
    public final List<j7_2> a = new ArrayList<>();

    public g7_2(int kind) {
        this.kind = kind;
    }

    public b7_2 a(String name, a9_2 scope, List<b7_2> arguments) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
