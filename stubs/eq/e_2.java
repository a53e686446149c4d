// Stand-in for Guava's RegularImmutableList under the short name e_2, as far as the callers reach it:
// d is the shared empty immutable list (RegularImmutableList.EMPTY, what ImmutableList.of() gives).
package eq;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class e_2 {
    public static final List<Object> d = ImmutableList.of();

    private e_2() {
    }
}
