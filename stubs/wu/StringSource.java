// Stand-in for a keyed cache's key view under the name the prefix filter uses (from Universal Image Loader's
// MemoryCache.keys()): values() gives the keys held now. cache.BitmapCache is one, handing on to its key snapshot.
package wu;

import java.util.Collection;

public interface StringSource {
    Collection<String> values();
}
