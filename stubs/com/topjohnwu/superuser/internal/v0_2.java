/*
 * Stand-in for libsu's internal Utils (not served) under its short name: b(tag, error) logs an
 * error under the tag; the field b is the cached root state that a shell check sets (2 once a
 * root shell answered).
 */
package com.topjohnwu.superuser.internal;

import android.util.Log;

public final class v0_2 {
    public static int b = -1;

    private v0_2() {
    }

    public static void b(String tag, Throwable error) {
        Log.d(tag, "", error);
    }
}
