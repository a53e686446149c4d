// Stand-in for Guava's RegularImmutableList under the name the callers use: an unmodifiable list over a real Guava
// ImmutableList; EMPTY is the empty one.
package lists;

import com.google.common.collect.ImmutableList;

public class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(ImmutableList.of());

    private final ImmutableList<?> elements;

    public ArrayFrozenList(ImmutableList<?> elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
