/* Stand-in for libsu's UiThreadHandler (not served) under its short name: a is the main-thread handler, b an executor on it. */
package com.topjohnwu.superuser.internal;

import android.os.Handler;
import android.os.Looper;

public final class u0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
    public static final t0_2 b = new t0_2(a);

    private u0_2() {
    }
}
