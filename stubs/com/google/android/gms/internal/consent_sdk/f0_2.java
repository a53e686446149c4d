/* Stand-in for UMP's thread utilities under the short name f0_2: a the main-thread Handler, a() checks that the caller is on the main thread. */
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

public final class f0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
    public static final e0_2 b = new e0_2();

    private f0_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
