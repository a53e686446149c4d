// Stands in for RxAndroid's AndroidSchedulers.mainThread under the name the callers use: results are delivered
// on the main thread.
package ui;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
