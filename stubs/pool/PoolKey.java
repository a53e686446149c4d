/*
 * Stand-in for Glide's Poolable (a key of its bitmap pool, package-private in the library) under
 * the name the callers use: a key that the grouped map hands back to its pool with recycle() when
 * it is not stored.
 */
package pool;

public interface PoolKey {
    void recycle();
}
