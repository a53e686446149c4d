/*
 * A thumbnail load whose result is delivered through its ImageCache.
 */
package imageloader;

public final class CacheLoadTask {
    public final ImageCache cache;

    public CacheLoadTask(ImageCache cache) {
        this.cache = cache;
    }
}
