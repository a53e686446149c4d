// Stand-in for Universal Image Loader's ImageLoaderConfiguration as the app's copy reads it: the memory cache of
// decoded bitmaps (a served UIL MemoryCache).
package images;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

public final class LoaderConfig {
    public final MemoryCache memoryCache;

    public LoaderConfig(MemoryCache memoryCache) {
        this.memoryCache = memoryCache;
    }
}
