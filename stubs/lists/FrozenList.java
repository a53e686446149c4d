// Stand-in for Guava's ImmutableList under the name the callers use: an unmodifiable list; copyOf copies through the
// real ImmutableList.copyOf.
package lists;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FrozenList extends AbstractList<Object> {
    public static FrozenList copyOf(Collection<?> elements) {
        if (elements instanceof FrozenList) {
            return (FrozenList) elements;
        }
        return new ArrayFrozenList(com.google.common.collect.ImmutableList.copyOf(elements));
    }
}
