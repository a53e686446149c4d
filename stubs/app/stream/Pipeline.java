/*
 * Stands in for RxJava's Observable as the archive actions hold it after choosing threads; wraps an
 * io.reactivex.Observable and hands every call on to it.
 */
package app.stream;

import app.reactive.ReactiveSource;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class Pipeline extends ReactiveSource {
    public Pipeline(Observable<Object> observable) {
        super(observable);
    }

    @Override
    public Pipeline subscribeOn(Object scheduler) {
        return new Pipeline(observable.subscribeOn((Scheduler) scheduler));
    }

    @Override
    public Pipeline observeOn(Object scheduler) {
        return new Pipeline(observable.observeOn((Scheduler) scheduler));
    }
}
