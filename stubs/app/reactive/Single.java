/*
 * Stands in for the renamed RxJava stream type the visualisation screen subscribes to; wraps an
 * io.reactivex.Observable and hands calls on to it.
 */
package app.reactive;

import io.reactivex.Scheduler;

public class Single extends ReactiveSource {
    public Single(io.reactivex.Observable<Object> observable) {
        super(observable);
    }

    @Override
    public Single subscribeOn(Object scheduler) {
        return new Single(observable.subscribeOn((Scheduler) scheduler));
    }

    @Override
    public Single observeOn(Object scheduler) {
        return new Single(observable.observeOn((Scheduler) scheduler));
    }
}
