/*
 * Stand-in for RxJava's and RxAndroid's schedulers under the name the callers use: BACKGROUND and IO
 * are the real IO scheduler, mainThread the main thread's.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class Schedulers {
    public static final Scheduler BACKGROUND = io.reactivex.schedulers.Schedulers.io();
    public static final Scheduler IO = BACKGROUND;

    private Schedulers() {}

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
