// Stand-in for Glide's EngineResource.ResourceListener (internal to the library) under the name the callers use: told
// when an active resource is released.
package cache;

import keys.ResourceKey;

public interface ResourceListener {
    void onResourceReleased(ResourceKey key, CachedResource resource);
}
