/*
 * Stand-in for RxJava's ObservableObserveOn under the name the file list uses: the source,
 * delivered on another scheduler.
 */
package rxoperators;

public class ObserveOnObservable extends rxcore.Observable {
    public ObserveOnObservable(io.reactivex.Observable<Object> observable) {
        super(observable);
    }
}
