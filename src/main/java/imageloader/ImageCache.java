/*
 * State of a thumbnail loader as its delivery step reads it: for each image view (by hashCode)
 * the key it is waiting for. A bitmap that arrives for a key the view no longer waits for is
 * stale and dropped.
 */
package imageloader;

import android.widget.ImageView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ImageCache {
    public final Map<Integer, String> pending = new ConcurrentHashMap<>();

    public static boolean isStale(ImageCache cache, ImageView imageView, String key) {
        String wanted = cache.pending.get(imageView.hashCode());
        return wanted == null || !wanted.equals(key);
    }
}
