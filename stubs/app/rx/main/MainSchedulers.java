/*
 * Stands in for RxAndroid's AndroidSchedulers under the name the IP search uses: the main-thread
 * scheduler, as an app.rx.Scheduler.
 */
package app.rx.main;

import app.rx.Scheduler;

public final class MainSchedulers {
    private static final Scheduler MAIN = new Scheduler(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    private MainSchedulers() {}

    public static Scheduler mainThread() {
        return MAIN;
    }
}
