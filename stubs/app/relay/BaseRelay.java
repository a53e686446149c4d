/*
 * Stands in for RxRelay's PublishRelay (not served): an Observable that passes each value given
 * to accept to its current observers; it never completes or fails. Built on RxJava's
 * PublishSubject.
 */
package app.relay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class BaseRelay extends Observable<Object> implements Consumer<Object> {
    private final PublishSubject<Object> subject = PublishSubject.create();

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void accept(Object value) {
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        subject.onNext(value);
    }
}
