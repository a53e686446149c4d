/*
 * The app-wide holder of the shared bitmap cache, one instance made on first use. The albums
 * screen clears the cache's store when it is destroyed; bitmapCache stays null until a cache is
 * handed in.
 */
package caching;

import bitmaps.BitmapCache;

public final class CacheManager {
    private static CacheManager instance;

    public BitmapCache bitmapCache;

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }
}
