/*
 * Stands in for RxAndroid's AndroidSchedulers under the name the editor uses; hands on to
 * io.reactivex.android.schedulers.AndroidSchedulers.
 */
package app.rx;

public final class Schedulers {
    private Schedulers() {}

    public static io.reactivex.Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
