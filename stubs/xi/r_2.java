// Stand-in for another of ML Kit's shared logging caches under its short name (ML Kit is not served): a is the
// cache, which the release of a barcode scanner (hsdp.TaskRunnable2 kind 13) empties.
package xi;

import java.util.concurrent.ConcurrentHashMap;

public final class r_2 {
    public static final ConcurrentHashMap<Object, Object> a = new ConcurrentHashMap<>();

    private r_2() {
    }
}
