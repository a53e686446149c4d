/*
 * Stand-in for Guava's ImmutableList.copyOf under the name the callers use: an unchangeable list
 * copy of a collection, handed on to Guava.
 */
package frozen;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

public final class FrozenList {
    private FrozenList() {
    }

    public static List copyOf(Collection elements) {
        return ImmutableList.copyOf(elements);
    }
}
