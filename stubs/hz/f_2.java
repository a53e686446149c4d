/*
 * Stand-in for RxJava's ObservableFlattenIterable and ObservableMap under the short name f_2 (one
 * renamed class for both): kind 0 hands on each Iterable that fn (a Function) gives for a value,
 * one element at a time (flatMapIterable, as the folder chooser lists a folder before buffering
 * the entries), any other kind maps each value with fn (a Function). The source must be an
 * io.reactivex.ObservableSource.
 */
package hz;

import io.reactivex.functions.Function;

public final class f_2 extends wy.b {
    @SuppressWarnings("unchecked")
    public f_2(Object source, Object fn, int kind) {
        super(kind == 0
                ? wrap(source).flatMapIterable((Function<Object, Iterable<Object>>) fn)
                : wrap(source).map((Function<Object, Object>) fn));
    }
}
