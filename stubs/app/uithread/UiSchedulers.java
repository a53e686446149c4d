/*
 * Stands in for RxAndroid's AndroidSchedulers under the name the archive extraction uses: the
 * main-thread scheduler (the real one).
 */
package app.uithread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
