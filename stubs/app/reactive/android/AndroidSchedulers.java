/*
 * Stands in for RxAndroid's AndroidSchedulers under the name the visualisation screen uses;
 * hands on to io.reactivex.android.schedulers.AndroidSchedulers.
 */
package app.reactive.android;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {}

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
