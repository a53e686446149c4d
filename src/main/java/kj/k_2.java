/*
 * Play services Tasks' TaskExecutors under a short name: a runs listeners on the main thread
 * (an executor posting to the main looper).
 */
package kj;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static final Executor a = MAIN::post;

    private k_2() {}
}
