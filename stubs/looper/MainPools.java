/*
 * Stands in for RxAndroid's AndroidSchedulers.mainThread under the name the callers use: results
 * are delivered on the main thread.
 */
package looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainPools {
    private MainPools() {
    }

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
