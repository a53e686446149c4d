/*
 * Stand-in for RxJava's Single under the name MultiHandler uses: the rxops.SingleSource wrapper of
 * an io.reactivex.Observable, with subscribeOn and observeOn giving this type again.
 */
package single;

import io.reactivex.Scheduler;

public class SingleSource extends rxops.SingleSource {
    public SingleSource(io.reactivex.Observable<Object> observable) {
        super(observable);
    }

    @Override
    public SingleSource subscribeOn(Object scheduler) {
        return new SingleSource(observable.subscribeOn((Scheduler) scheduler));
    }

    @Override
    public SingleSource observeOn(Object scheduler) {
        return new SingleSource(observable.observeOn((Scheduler) scheduler));
    }
}
