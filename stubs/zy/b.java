/*
 * Stand-in for RxAndroid's AndroidSchedulers under its short name: a() is mainThread(), the
 * served scheduler that runs work on the main looper.
 */
package zy;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class b {
    private b() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
