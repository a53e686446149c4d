// Stand-in for Glide's Option.CacheKeyUpdater under the name the callers use: writes an option's
// value into a cache key's digest. It is the real CacheKeyUpdater.
package cache;

import com.bumptech.glide.load.Option;

public interface KeyUpdater extends Option.CacheKeyUpdater<Object> {
}
