/*
 * Stand-in for RxJava 2's ObservableMap under the name the text editor uses: each item of the source
 * goes through mapper (an io.reactivex Function), handed on to the real Observable.map;
 * subscribeOn and observeOn hand on too. The int the callers pass picks nothing here.
 */
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

public final class TransferClient implements reactive.RxSource {
    private final Observable<Object> observable;

    @SuppressWarnings("unchecked")
    public TransferClient(ObservableSource<?> source, Object mapper, int kind) {
        this(Observable.wrap((ObservableSource<Object>) source).map((Function<Object, Object>) mapper));
    }

    private TransferClient(Observable<Object> observable) {
        this.observable = observable;
    }

    public TransferClient subscribeOn(Scheduler scheduler) {
        return new TransferClient(this.observable.subscribeOn(scheduler));
    }

    public TransferClient observeOn(Scheduler scheduler) {
        return new TransferClient(this.observable.observeOn(scheduler));
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        this.observable.subscribe(observer);
    }
}
