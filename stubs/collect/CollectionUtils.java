// Stand-in for Guava's Iterables.getLast under the name the callers use: the last element of a
// list (it must not be empty). Hands on to the real one.
package collect;

import com.google.common.collect.Iterables;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T last(List<T> list) {
        return Iterables.getLast(list);
    }
}
