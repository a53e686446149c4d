/* Stand-in for a pair of libsu's root-service client (not served) under its short name: a plain Pair whose first is the service's ComponentName. */
package com.topjohnwu.superuser.internal;

import android.util.Pair;

public final class d0_2 extends Pair<Object, Object> {
    public d0_2(Object first, Object second) {
        super(first, second);
    }
}
