/*
 * Stand-in for RxJava's Observable under the name the file search's result publishing uses
 * (id.TaskRunnable kind 22): reactive.RxStream with subscribeOn and observeOn under their own
 * names. fromList is Observable.just of the list, so the list itself is the one value emitted.
 */
package reactive;

import io.reactivex.Scheduler;

import java.util.List;

public class Stream extends RxStream {
    public Stream(io.reactivex.Observable<Object> observable) {
        super(observable);
    }

    public static Stream fromList(List list) {
        return new Stream(io.reactivex.Observable.just((Object) list));
    }

    public Stream subscribeOn(Object scheduler) {
        return new Stream(observable.subscribeOn((Scheduler) scheduler));
    }

    public Stream observeOn(Object scheduler) {
        return new Stream(observable.observeOn((Scheduler) scheduler));
    }
}
