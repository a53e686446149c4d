/*
 * Stands in for RxJava's Observable as the archive actions start from it; wraps an
 * io.reactivex.Observable and hands every call on to it.
 */
package app.stream;

import io.reactivex.Observable;

public class RxSource extends Pipeline {
    public RxSource(Observable<Object> observable) {
        super(observable);
    }

    /** A source that emits the one value and completes. */
    public static RxSource just(Object value) {
        return new RxSource(Observable.just(value));
    }
}
