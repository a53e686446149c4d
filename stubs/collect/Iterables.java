// Stand-in for Kotlin's collection plus (Iterable + Iterable) under the name HotspotController
// uses: a new ArrayList of the first iterable's elements followed by the second's.
package collect;

import java.util.ArrayList;

public final class Iterables {
    private Iterables() {
    }

    public static <T> ArrayList<T> concat(Iterable<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>();
        for (T t : first) {
            result.add(t);
        }
        for (T t : second) {
            result.add(t);
        }
        return result;
    }
}
