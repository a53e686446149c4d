/*
 * Play services Tasks' TaskExecutors under a short name: a runs listeners on the main thread
 * (ii.a_2, the handler executor).
 */
package kj;

import android.os.Looper;

public final class k_2 {
    public static final ii.a_2 a = new ii.a_2(Looper.getMainLooper());

    private k_2() {}
}
