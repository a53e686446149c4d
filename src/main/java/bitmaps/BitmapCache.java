/*
 * The app's shared bitmap cache as the CacheManager holds it: getCache is the store behind it,
 * which the albums screen clears when it is destroyed.
 */
package bitmaps;

import stores.CacheStore;

public class BitmapCache {
    private final CacheStore cache;

    public BitmapCache(CacheStore cache) {
        this.cache = cache;
    }

    public CacheStore getCache() {
        return cache;
    }
}
