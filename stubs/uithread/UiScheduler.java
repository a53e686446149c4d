/*
 * Stands in for RxAndroid's main-thread scheduler under the name the callers use: its workers are
 * those of io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
 */
package uithread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UiScheduler extends Scheduler {
    @Override
    public Worker createWorker() {
        return AndroidSchedulers.mainThread().createWorker();
    }
}
