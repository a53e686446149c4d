/*
 * Stands in for RxAndroid's AndroidSchedulers under the name the audio list uses; hands on to
 * io.reactivex.android.schedulers.AndroidSchedulers.
 */
package app.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class Schedulers {
    private Schedulers() {}

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
