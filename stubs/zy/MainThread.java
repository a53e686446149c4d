/*
 * Stand-in for RxAndroid's AndroidSchedulers under the name the callers use: scheduler() is the
 * served mainThread() scheduler.
 */
package zy;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainThread {
    private MainThread() {
    }

    public static Scheduler scheduler() {
        return AndroidSchedulers.mainThread();
    }
}
