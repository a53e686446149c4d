/*
 * Stand-in for RxJava 2's ObservableBuffer under the name the file chooser uses: the items of
 * source gathered into lists of 100 (count 100, skip 100), handed on to the real
 * Observable.buffer; k is subscribeOn and f observeOn, as the renamed copy calls them. The int the
 * caller passes picks nothing here.
 */
package operators;

import io.reactivex.ObservableSource;

public class BufferOperator extends rxcore.Observable {
    public BufferOperator(ObservableSource<?> source, int kind) {
        super(buffer(source));
    }

    private BufferOperator(io.reactivex.Observable<Object> observable) {
        super(observable);
    }

    @SuppressWarnings("unchecked")
    private static io.reactivex.Observable<Object> buffer(ObservableSource<?> source) {
        return (io.reactivex.Observable<Object>) (io.reactivex.Observable<?>)
                io.reactivex.Observable.wrap((ObservableSource<Object>) source).buffer(100, 100);
    }

    public BufferOperator k(Object scheduler) {
        return new BufferOperator(observable.subscribeOn((io.reactivex.Scheduler) scheduler));
    }

    public rxcore.Observable f(Object scheduler) {
        return observeOn(scheduler);
    }
}
