/*
 * Stand-in for RxJava 2's fromIterable → toSortedList → subscribeOn chain under the name the
 * remote file list uses: before toSortedList it is the Observable of the iterable's items
 * (Observable.fromIterable), after it the Single of the sorted list; subscribeOn hands on, and
 * subscribeActual subscribes a SingleObserver to that Single.
 */
package operators;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.Comparator;
import java.util.List;

public final class ObservableFlow {
    private final Observable<Object> observable;
    private final Single<List<Object>> single;

    private ObservableFlow(Observable<Object> observable, Single<List<Object>> single) {
        this.observable = observable;
        this.single = single;
    }

    @SuppressWarnings("unchecked")
    public static ObservableFlow fromIterable(Iterable<?> items) {
        return new ObservableFlow(Observable.fromIterable((Iterable<Object>) items), null);
    }

    @SuppressWarnings("unchecked")
    public ObservableFlow toSortedList(Object comparator) {
        return new ObservableFlow(null, this.observable.toSortedList((Comparator<Object>) comparator));
    }

    public ObservableFlow subscribeOn(Scheduler scheduler) {
        if (this.single != null) {
            return new ObservableFlow(null, this.single.subscribeOn(scheduler));
        }
        return new ObservableFlow(this.observable.subscribeOn(scheduler), null);
    }

    @SuppressWarnings("unchecked")
    public void subscribeActual(SingleObserver<?> observer) {
        this.single.subscribe((SingleObserver<Object>) observer);
    }
}
