// Stand-in for androidx.core's Pools.SimplePool under its short name d_2: it is the real pool of the given size.
package t0;

import androidx.core.util.Pools;

public class d_2<T> extends Pools.SimplePool<T> {
    public d_2(int maxPoolSize) {
        super(maxPoolSize);
    }
}
