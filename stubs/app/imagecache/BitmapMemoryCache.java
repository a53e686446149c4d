/* Stand-in for Universal Image Loader's MemoryCache under the name the callers use: it holds the real cache; put hands on to it. */
package app.imagecache;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

public class BitmapMemoryCache {
    public final MemoryCache cache;

    public BitmapMemoryCache(MemoryCache cache) {
        this.cache = cache;
    }

    public boolean put(String key, Bitmap bitmap) {
        return cache.put(key, bitmap);
    }
}
