/*
 * Stands in for Glide's ModelCache under the name the callers use (the app carries its own copy
 * of Glide's loaders): the cache a caching loader keeps its models in; kind is the size or role
 * its maker gives it.
 */
package loaders;

import java.util.HashMap;
import java.util.Map;

public final class LoaderCache {
    public final int kind;
    public final Map<Object, Object> entries = new HashMap<>();

    public LoaderCache(int kind) {
        this.kind = kind;
    }
}
