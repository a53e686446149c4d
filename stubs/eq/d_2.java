// Stand-in for Guava's ImmutableList under the short name d_2, as far as the callers reach it: b is its
// shared empty iterator (EMPTY_ITR), which the callers read before they take the shared empty list
// (e_2.d).
package eq;

import com.google.common.collect.ImmutableList;

public final class d_2 {
    public static final b<Object> b = new b<>(ImmutableList.of().listIterator());

    private d_2() {
    }
}
