// Stand-in for Glide's EngineResource (internal to the library) under the name the callers use: a loaded resource
// with its key, whether it may go to the memory cache and be recycled, and the listener told when it is released.
package cache;

import keys.ResourceKey;

public class CachedResource {
    public final Object resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final ResourceKey key;
    public final ResourceListener listener;

    public CachedResource(Object resource, boolean isMemoryCacheable, boolean isRecyclable, ResourceKey key,
            ResourceListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }
}
