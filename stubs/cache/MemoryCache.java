// Stand-in for Universal Image Loader's LruMemoryCache under the name the callers use: the image
// loader's memory cache, limited to a number of bytes; everything is the real LruMemoryCache's.
package cache;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

import java.util.Collection;

public class MemoryCache extends LruMemoryCache implements BitmapCache {

	public MemoryCache(int maxSize) {
		super(maxSize);
	}

	@Override
	public boolean putBitmap(String key, Bitmap value) {
		return put(key, value);
	}

	@Override
	public Collection<String> keySnapshot() {
		return keys();
	}
}
