/* Stand-in for a pair of libsu's root-service client (not served) under its short name: a plain Pair; the caller reads first. */
package com.topjohnwu.superuser.internal;

import android.util.Pair;

public final class a0_2 extends Pair<Object, Object> {
    public a0_2(Object first, Object second) {
        super(first, second);
    }
}
