/*
 * Stand-in for Glide's DiskCacheWriteLocker under the name the callers use (the app carries its
 * own copy of Glide's engine): the write lock entry of each key that is being written.
 */
package tracking;

import java.util.HashMap;
import java.util.Map;

public class ResourceTracker {
    public final Map entries = new HashMap();
}
