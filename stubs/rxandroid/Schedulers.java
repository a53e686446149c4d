/*
 * Stand-in for RxAndroid's AndroidSchedulers.mainThread under the name the callers use.
 */
package rxandroid;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class Schedulers {
    private Schedulers() {}

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
