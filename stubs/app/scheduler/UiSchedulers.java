/*
 * Stands in for RxAndroid's AndroidSchedulers under the name the area selector uses; hands on to
 * io.reactivex.android.schedulers.AndroidSchedulers.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UiSchedulers {
    private UiSchedulers() {}

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
