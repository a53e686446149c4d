/*
 * Stands in for RxJava's Single/Observable under the name the WebDAV dialog uses (and base of
 * the renamed source types sources.JustSource and sources.MappedSource); wraps an
 * io.reactivex.Observable and hands every call on to it. Schedulers must be io.reactivex.Scheduler
 * instances and observers io.reactivex.Observer instances.
 */
package async;

import io.reactivex.Observer;
import io.reactivex.Scheduler;

import sources.JustSource;

public class AsyncSource implements reactive.AsyncSource {
    public final io.reactivex.Observable<Object> observable;

    public AsyncSource(io.reactivex.Observable<Object> observable) {
        this.observable = observable;
    }

    /** Emits the one value. */
    public static JustSource just(Object value) {
        return new JustSource(value);
    }

    public AsyncSource subscribeOn(Object scheduler) {
        return new AsyncSource(observable.subscribeOn((Scheduler) scheduler));
    }

    public AsyncSource observeOn(Object scheduler) {
        return new AsyncSource(observable.observeOn((Scheduler) scheduler));
    }

    /** subscribeOn and observeOn as the SFTP dialog spells them. */
    public AsyncSource runOn(Object scheduler) {
        return subscribeOn(scheduler);
    }

    public AsyncSource deliverOn(Object scheduler) {
        return observeOn(scheduler);
    }

    @SuppressWarnings("unchecked")
    public void subscribe(Object observer) {
        observable.subscribe((Observer<Object>) observer);
    }
}
