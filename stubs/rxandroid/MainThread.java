/*
 * Stand-in for RxAndroid's AndroidSchedulers.mainThread under the name the callers use.
 */
package rxandroid;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainThread {
    private MainThread() {}

    public static Scheduler scheduler() {
        return AndroidSchedulers.mainThread();
    }
}
