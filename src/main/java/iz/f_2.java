/*
 * Stand-in for RxJava's ObservableFilter and ObservableMap under the short name f_2 (hz.f_2 in the
 * other renaming; one renamed class for both): kind 0 keeps the values that fn (a Predicate) lets
 * through, any other kind maps each value with fn (a Function). The source must be an
 * io.reactivex.ObservableSource. Pending until xy.b exists (see j_2).
 */
package iz;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class f_2 extends xy.b {
    @SuppressWarnings("unchecked")
    public f_2(Object source, Object fn, int kind) {
        super(kind == 0
                ? wrap(source).filter((Predicate<Object>) fn)
                : wrap(source).map((Function<Object, Object>) fn));
    }
}
