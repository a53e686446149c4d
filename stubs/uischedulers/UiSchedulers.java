/*
 * Stands in for RxAndroid's AndroidSchedulers.mainThread under the name the callers use: results
 * are delivered on the main thread.
 */
package uischedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
