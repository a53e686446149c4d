// Stand-in for Universal Image Loader's MemoryCache under the name the callers use: the loader's memory cache of
// decoded bitmaps by key. It is the served MemoryCache interface.
package imagecache;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

public interface BitmapCache extends MemoryCache {
}
