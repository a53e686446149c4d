/* Stand-in for a call of the measurement SDK's rule script (not served) under its short name: a the name of the function called, b its arguments. (app/core2/MultiRoleHolder.kt spelled it c7; pointed here.) */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class c7_2 implements b7_2 {
    public final String a;
    public final List<b7_2> b;

    public c7_2(String name, List<b7_2> arguments) {
        this.a = name;
        this.b = arguments;
    }
}
