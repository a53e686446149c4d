// Stand-in for Glide's FactoryPools under the name the callers use (the app carries its own copy
// of Glide's key code): threadSafe(size, factory) is the real FactoryPools.threadSafe pool (the
// factory a FactoryPools.Factory of Poolable objects), given as a core.ObjectPool.
package pools;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

import core.ObjectPool;

public final class PoolFactory {
    private PoolFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ObjectPool threadSafe(int size, Object factory) {
        final Pools.Pool<Object> pool = FactoryPools.threadSafe(size, (FactoryPools.Factory) factory);
        return new ObjectPool() {
            @Override
            public Object acquire() {
                return pool.acquire();
            }

            @Override
            public boolean release(Object instance) {
                return pool.release(instance);
            }
        };
    }
}
