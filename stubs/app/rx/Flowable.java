/*
 * Stands in for RxJava's Flowable under the name the list sorting uses; wraps an
 * io.reactivex.Flowable and hands calls on to it.
 */
package app.rx;

import app.rx.ops.JustFlowable;

import org.reactivestreams.Subscriber;

public class Flowable {
    public final io.reactivex.Flowable<Object> flowable;

    public Flowable(io.reactivex.Flowable<Object> flowable) {
        this.flowable = flowable;
    }

    /** A flowable of the one value. */
    public static JustFlowable just(Object value) {
        return new JustFlowable(value);
    }

    public Flowable subscribeOn(Object scheduler) {
        return new Flowable(flowable.subscribeOn((io.reactivex.Scheduler) scheduler));
    }

    public Flowable observeOn(Object scheduler) {
        return new Flowable(flowable.observeOn((io.reactivex.Scheduler) scheduler));
    }

    public void subscribe(Subscriber<Object> subscriber) {
        flowable.subscribe(subscriber);
    }
}
