/*
 * Stands in for RxJava's Observable under the name the IP search uses; wraps an
 * io.reactivex.Observable and hands calls on to it. It is also an app.reactive.Single, the type
 * the other screens take from the same event bus.
 */
package app.rx;

import app.reactive.Single;
import app.rx.operators.JustStream;

import io.reactivex.Observer;

public class Stream extends Single {
    public Stream(io.reactivex.Observable<Object> observable) {
        super(observable);
    }

    /** A stream of the one value. */
    public static JustStream just(Object value) {
        return new JustStream(value);
    }

    @Override
    public Stream subscribeOn(Object scheduler) {
        return new Stream(observable.subscribeOn((io.reactivex.Scheduler) scheduler));
    }

    @Override
    public Stream observeOn(Object scheduler) {
        return new Stream(observable.observeOn((io.reactivex.Scheduler) scheduler));
    }

    /** Subscribes the observer and gives it back. */
    public <T extends Observer<Object>> T subscribeWith(T observer) {
        observable.subscribe(observer);
        return observer;
    }
}
