// Stand-in for Glide's FactoryPools under its short name: a(size, factory) is threadSafe, a pool of at most size
// objects that makes a new one with the factory (ya.a, create_2) when it is empty; handed on to the served Pools.
package ya;

import androidx.core.util.Pools;

public final class d_2 {
    private d_2() {
    }

    public static Pools.Pool<Object> a(int size, Object factory) {
        return new Pools.SynchronizedPool<Object>(size) {
            @Override
            public Object acquire() {
                Object pooled = super.acquire();
                return pooled != null ? pooled : ((a) factory).create_2();
            }
        };
    }
}
