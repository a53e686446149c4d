// Stand-in for Guava's SingletonImmutableList under the name the callers use: an unmodifiable
// list of one (non-null) element.
package collect;

import java.util.Objects;

public final class SingleItemList extends FixedList<Object> {
    private final Object element;

    SingleItemList(Object element) {
        this.element = Objects.requireNonNull(element);
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index + " of 1");
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
