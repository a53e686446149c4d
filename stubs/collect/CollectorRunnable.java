// Stand-in for Guava's ImmutableList.Builder under the name the callers use: add collects
// elements (not null), build makes the unmodifiable list of them.
package collect;

import java.util.ArrayList;
import java.util.Objects;

public final class CollectorRunnable<E> {
    private final ArrayList<Object> elements;

    public CollectorRunnable(int capacity) {
        this.elements = new ArrayList<>(capacity);
    }

    public CollectorRunnable<E> add(E element) {
        elements.add(Objects.requireNonNull(element));
        return this;
    }

    public FixedList<E> build() {
        return new ArrayFixedList<>(elements.toArray());
    }
}
