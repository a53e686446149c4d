/*
 * The cache a holder creates on first use (DataHolder.getLazyCache) and hands out; callers keep and
 * pass it on without calling into it.
 */
package cache;

public final class LocalCache {
    public LocalCache() {
    }
}
