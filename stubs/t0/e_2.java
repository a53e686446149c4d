/*
 * Stand-in for androidx.core's Pools.SynchronizedPool under its short name e_2: a thread-safe pool
 * of up to maxPoolSize instances; a releases (false when full; an instance already in the pool
 * is an error), b acquires. Each call hands on to the real pool.
 */
package t0;

import androidx.core.util.Pools;

public class e_2 implements c_2 {
    private final Pools.SynchronizedPool<Object> pool;

    public e_2(int maxPoolSize) {
        this.pool = new Pools.SynchronizedPool<>(maxPoolSize);
    }

    @Override
    public boolean a(Object instance) {
        return pool.release(instance);
    }

    @Override
    public Object b() {
        return pool.acquire();
    }
}
