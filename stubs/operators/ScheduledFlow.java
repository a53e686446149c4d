/*
 * Stand-in for RxJava 2's ObservableSubscribeOn / ObservableObserveOn under the name the callers
 * use: a stream given its schedulers, over the real Observable that subscribeOn and observeOn made.
 */
package operators;

import io.reactivex.ObservableSource;

import pipeline.Pipeline;

public class ScheduledFlow extends Pipeline {
    public ScheduledFlow(ObservableSource<?> source) {
        super(source);
    }
}
