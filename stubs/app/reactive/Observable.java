/*
 * Stands in for RxJava's Observable under the name the audio list uses; wraps an
 * io.reactivex.Observable and hands calls on to it.
 */
package app.reactive;

import io.reactivex.Scheduler;

public class Observable extends ReactiveSource {
    public Observable(io.reactivex.Observable<Object> observable) {
        super(observable);
    }

    @Override
    public Observable subscribeOn(Object scheduler) {
        return new Observable(observable.subscribeOn((Scheduler) scheduler));
    }

    @Override
    public Observable observeOn(Object scheduler) {
        return new Observable(observable.observeOn((Scheduler) scheduler));
    }
}
