/*
 * Stand-in for Guava's Lists.transform under the name the callers use: a view of the list with the
 * function applied to each element; hands on to Lists.transform.
 */
package collect;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import java.util.List;

public final class Transforms {
    private Transforms() {
    }

    public static <F, T> List<T> transform(List<F> list, Function<? super F, ? extends T> function) {
        return Lists.transform(list, function);
    }
}
