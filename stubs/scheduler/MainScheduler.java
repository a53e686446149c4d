/*
 * Stand-in for RxAndroid's AndroidSchedulers.mainThread under the name the callers use.
 */
package scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainScheduler {
    private MainScheduler() {}

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
