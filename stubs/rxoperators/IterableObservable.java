/*
 * Stand-in for RxJava's ObservableFromIterable under the name the file list uses: emits the items
 * one after another.
 */
package rxoperators;

public class IterableObservable extends rxcore.Observable {
    @SuppressWarnings("unchecked")
    public IterableObservable(Iterable iterable) {
        super(io.reactivex.Observable.fromIterable((Iterable<Object>) iterable));
    }
}
