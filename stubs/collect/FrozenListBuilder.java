// Stand-in for Guava's ImmutableList.Builder under another name the callers use: add collects
// elements (not null), build makes the unmodifiable list of them.
package collect;

import java.util.ArrayList;
import java.util.Objects;

public final class FrozenListBuilder<E> {
    private final ArrayList<Object> elements = new ArrayList<>();

    public FrozenListBuilder<E> add(E element) {
        elements.add(Objects.requireNonNull(element));
        return this;
    }

    public FrozenArrayList<E> build() {
        return new FrozenArrayList<>(elements.toArray());
    }
}
