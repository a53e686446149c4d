// Stand-in for Glide's ActiveResources.ResourceWeakReference (internal to the library) under the name the callers
// use: a weak reference to an active resource, with its key, whether it may go to the memory cache, and the resource
// it holds on to meanwhile (kept only when cacheable).
package cache;

import keys.ResourceKey;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ResourceReference extends WeakReference<CachedResource> {
    public final ResourceKey key;
    public final boolean isCacheable;
    public Object resource;

    public ResourceReference(ResourceKey key, CachedResource referent, ReferenceQueue<? super CachedResource> queue) {
        super(referent, queue);
        this.key = key;
        this.isCacheable = referent != null && referent.isMemoryCacheable;
        this.resource = isCacheable ? referent.resource : null;
    }
}
