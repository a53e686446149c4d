/*
 * Stand-in for androidx.core's Pools.SynchronizedPool under the name the callers use: a
 * thread-safe pool of at most the given number of instances; it is the real pool. b() acquires
 * and a(instance) releases, as the callers reach a pool under its short name.
 */
package pool;

import androidx.core.util.Pools;

public class SizedPool extends Pools.SynchronizedPool<Object> {
    public SizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    public Object b() {
        return acquire();
    }

    public boolean a(Object instance) {
        return release(instance);
    }
}
