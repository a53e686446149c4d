/*
 * Stands in for RxJava's Observable as the event bus hands it out for one event type; wraps an
 * io.reactivex.Observable and hands every call on to it.
 */
package app.stream;

import app.reactive.ReactiveSource;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class EventStream extends ReactiveSource {
    public EventStream(Observable<Object> observable) {
        super(observable);
    }

    @Override
    public EventStream subscribeOn(Object scheduler) {
        return new EventStream(observable.subscribeOn((Scheduler) scheduler));
    }

    @Override
    public EventStream observeOn(Object scheduler) {
        return new EventStream(observable.observeOn((Scheduler) scheduler));
    }
}
