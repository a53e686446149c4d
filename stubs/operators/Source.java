/*
 * Stand-in for RxJava 2's Observable as the source of a chain, under the name the callers use: a
 * pipeline.Pipeline over the real Observable it is built from.
 */
package operators;

import io.reactivex.ObservableSource;

import pipeline.Pipeline;

public class Source extends Pipeline {
    public Source(ObservableSource<?> source) {
        super(source);
    }
}
