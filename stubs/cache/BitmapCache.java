// Stand-in for Universal Image Loader's MemoryCache under the name the callers use: a cache of
// decoded bitmaps by key. It is the real MemoryCache; put and keys hand on to putBitmap and
// keySnapshot, the names the implementations use; as a wu.StringSource its values() are those keys too.
package cache;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;

public interface BitmapCache extends MemoryCache, wu.StringSource {

	boolean putBitmap(String key, Bitmap value);

	Bitmap get(String key);

	Bitmap remove(String key);

	Collection<String> keySnapshot();

	void clear();

	@Override
	default boolean put(String key, Bitmap value) {
		return putBitmap(key, value);
	}

	@Override
	default Collection<String> keys() {
		return keySnapshot();
	}

	@Override
	default Collection<String> values() {
		return keySnapshot();
	}
}
