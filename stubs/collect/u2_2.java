// Stand-in for Guava's RegularImmutableList under the short name u2_2: e is the empty list (ImmutableList.of()).
package collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.List;

public final class u2_2 extends AbstractList<Object> {
    public static final u2_2 e = new u2_2(ImmutableList.of());

    private final List<Object> items;

    private u2_2(List<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
