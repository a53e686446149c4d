// Stand-in for Glide's util LruCache under the name the callers use (the safe key generator's
// cache of digests by key); everything is the real LruCache's.
package cache;

import com.bumptech.glide.util.LruCache;

public class LruStore extends LruCache<Object, Object> {

	public LruStore(long size) {
		super(size);
	}
}
