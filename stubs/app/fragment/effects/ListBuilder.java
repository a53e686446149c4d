/* Stand-in for Guava's ImmutableList.Builder (the array-based builder, as ML Kit's shaded copy exposes it) under the name the callers use: elements go into contents, size counts them, and build() hands them on to Guava's ImmutableList. */
package app.fragment.effects;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public class ListBuilder implements effects.EffectConfig {
    public Object[] contents;
    public int size;

    public ListBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    public void ensureCapacity(int minCapacity) {
        if (contents.length < minCapacity) {
            contents = Arrays.copyOf(contents, Math.max(minCapacity, contents.length + (contents.length >> 1) + 1));
        }
    }

    public ListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        ensureCapacity(size + 1);
        contents[size++] = element;
        return this;
    }

    public ImmutableList<Object> build() {
        return ImmutableList.copyOf(Arrays.copyOf(contents, size));
    }

    @Override
    public ImmutableList<Object> toSpec() {
        return build();
    }
}
