/* Stand-in for a bound root service record of libsu's root-service client (not served) under its short name: a is the
   pair whose first is the service's ComponentName. */
package com.topjohnwu.superuser.internal;

import android.util.Pair;

public class c0_2 {
    public final Pair a;

    public c0_2(Pair name) {
        this.a = name;
    }
}
