/*
 * Stand-in for androidx.core's Pools.SynchronizedPool under the name the callers use: a
 * thread-safe pool of at most the given number of instances, the same pool as t0.e_2 (which hands
 * on to the real pool): b() acquires and a(instance) releases.
 */
package pool;

public class SizedPool extends t0.e_2 {
    public SizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
