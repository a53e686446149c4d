// Stand-in for an LRU cache (android.util.LruCache) under the name the callers use: the FAT
// reader's cache of cluster chains by start cluster; everything is the real LruCache's.
package cache;

import android.util.LruCache;

public class Cache extends LruCache<Object, Object> {

	public Cache(int maxSize) {
		super(maxSize);
	}
}
