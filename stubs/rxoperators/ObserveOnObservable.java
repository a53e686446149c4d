/*
 * Stand-in for RxJava's ObservableObserveOn under the name the file list uses: the source,
 * delivered on another scheduler. It is also the reactive.Observable and reactive.Source the event
 * bus's observeOn gives to the HTTP service and the FTP page.
 */
package rxoperators;

public class ObserveOnObservable extends rxcore.Observable implements reactive.Observable, reactive.Source {
    public ObserveOnObservable(io.reactivex.Observable<Object> observable) {
        super(observable);
    }
}
