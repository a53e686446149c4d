/*
 * Stands in for RxJava's Observable under the name the editor uses; wraps an
 * io.reactivex.Observable and hands calls on to it.
 */
package app.rx;

import app.reactive.ReactiveSource;

public class Observable extends ReactiveSource {
    public Observable(io.reactivex.Observable<Object> observable) {
        super(observable);
    }

    /** A stream of the one value. */
    public static UpstreamSource just(Object value) {
        return new UpstreamSource(value);
    }

    @Override
    public Observable subscribeOn(Object scheduler) {
        return new Observable(observable.subscribeOn((io.reactivex.Scheduler) scheduler));
    }

    @Override
    public Observable observeOn(Object scheduler) {
        return new Observable(observable.observeOn((io.reactivex.Scheduler) scheduler));
    }
}
