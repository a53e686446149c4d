/*
 * Stands in for RxAndroid's AndroidSchedulers under the name the list sorting uses; hands on to
 * io.reactivex.android.schedulers.AndroidSchedulers.
 */
package app.rx.android;

public final class AndroidSchedulers {
    private AndroidSchedulers() {}

    public static io.reactivex.Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
