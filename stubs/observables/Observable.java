/*
 * Stand-in for RxJava's Observable under the name the callers use (RxJava's own subscribeOn is
 * final, so this is a wrapper of a real Observable, source): subscribeOn gives the same stream
 * subscribed on the scheduler (an io.reactivex.Scheduler), subscribe hands an observer to it. The
 * other renamed Observable stand-ins (rxops.SingleSource and the app.reactive/app.rx streams built on
 * it) are this one too.
 */
package observables;

import io.reactivex.Observer;
import io.reactivex.Scheduler;

public class Observable {
    public final io.reactivex.Observable<Object> source;

    public Observable(io.reactivex.Observable<Object> source) {
        this.source = source;
    }

    public Observable subscribeOn(Object scheduler) {
        return new Observable(this.source.subscribeOn((Scheduler) scheduler));
    }

    public void subscribe(Observer<? super Object> observer) {
        this.source.subscribe(observer);
    }
}
