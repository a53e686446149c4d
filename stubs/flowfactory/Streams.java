/*
 * Stand-in for RxJava's Observable.fromIterable under the name the callers use: a stream of the
 * iterable's items.
 */
package flowfactory;

import flow.StreamSource;

import io.reactivex.Observable;

public final class Streams {
    private Streams() {
    }

    public static StreamSource fromIterable(Iterable items) {
        return new StreamSource(Observable.fromIterable(items));
    }
}
