/*
 * Play services Tasks' TaskExecutors under a short name: a runs listeners on the main thread
 * (an ii.a_2 executor posting to the main looper).
 */
package kj;

import android.os.Handler;
import android.os.Looper;

public final class k_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static final ii.a_2 a = MAIN::post;

    private k_2() {}
}
