/*
 * Stands in for RxAndroid's AndroidSchedulers under the name the archive code uses; hands on to
 * io.reactivex.android.schedulers.AndroidSchedulers.
 */
package app.reactive.ui;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UiSchedulers {
    private UiSchedulers() {}

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
