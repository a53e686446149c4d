/*
 * Stand-in for RxAndroid's AndroidSchedulers.mainThread under the name the callers use.
 */
package rxmain;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainThreadScheduler {
    private MainThreadScheduler() {}

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
