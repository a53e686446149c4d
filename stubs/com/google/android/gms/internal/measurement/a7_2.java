/* Stand-in for a function of the measurement SDK's rule script (not served) under its short name: e(scope, arguments) runs it and gives its value. */
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class a7_2 implements b7_2 {
    public abstract b7_2 e(a9_2 scope, List<b7_2> arguments);
}
