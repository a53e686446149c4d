// Stands in for RxAndroid's AndroidSchedulers.mainThread under the name the callers use: the main thread
// scheduler, as a ThreadScheduler over RxAndroid's.
package mainthread;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainThread {
    static final ThreadScheduler MAIN = new ThreadScheduler(AndroidSchedulers.mainThread());

    private MainThread() {
    }

    public static ThreadScheduler scheduler() {
        return MAIN;
    }
}
