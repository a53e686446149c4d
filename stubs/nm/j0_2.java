/*
 * Stand-in for Guava's ImmutableList.Builder under the short name j0_2: c adds an element (add),
 * g builds the list (build) as an x2_2. Hands on to the real builder.
 */
package nm;

import com.google.common.collect.ImmutableList;

public final class j0_2 {
    private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public j0_2 c(Object element) {
        this.builder.add(element);
        return this;
    }

    public x2_2 g() {
        return new x2_2<>(this.builder.build());
    }
}
