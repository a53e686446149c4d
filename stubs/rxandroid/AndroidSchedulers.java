/*
 * Stand-in for RxAndroid's AndroidSchedulers.mainThread under the name the callers use.
 */
package rxandroid;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {}

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
