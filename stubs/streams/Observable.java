/*
 * Stand-in for RxJava's Observable under the name the file chooser and the photo page use: the
 * common type of the wrapped observables (rxcore.Observable is one, so the event bus's observeOn
 * result is one too). Under the short names of the renamed copy, e is just, b filter (with an
 * io.reactivex Predicate) and i subscribe; each is handed on to io.reactivex.Observable.
 */
package streams;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

public interface Observable extends ObservableSource<Object> {
    static Observable e(Object item) {
        return new rxcore.Observable(io.reactivex.Observable.just(item));
    }

    @SuppressWarnings("unchecked")
    default Observable b(Object predicate) {
        return new rxcore.Observable(io.reactivex.Observable.wrap(this).filter((Predicate<Object>) predicate));
    }

    default void i(Observer<? super Object> observer) {
        subscribe(observer);
    }
}
