/*
 * Stand-in for RxJava's Observable under the name the thumbnail loader and the folder page use: the
 * common type of their scheduled chains (an io.reactivex ObservableSource, subscribed with an
 * io.reactivex Observer). of(value) is Observable.just (an operators.SingleValueSource).
 */
package streams;

import io.reactivex.ObservableSource;

public interface Stream extends ObservableSource<Object> {
    static operators.SingleValueSource of(Object value) {
        return new operators.SingleValueSource(value);
    }
}
