/*
 * Stand-in for Guava's RegularImmutableList under the short name x2_2: the list that n0_2's copies
 * and builders make; e is the empty one (ImmutableList.of()).
 */
package nm;

import com.google.common.collect.ImmutableList;

public final class x2_2<E> extends n0_2<E> {
    public static final x2_2 e = new x2_2<>(ImmutableList.of());

    x2_2(ImmutableList<E> elements) {
        super(elements);
    }
}
