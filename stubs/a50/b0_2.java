// Stand-in for crash reporting's worker and custom-key store under a short name (not served): tasks run one
// at a time through the thread slot e; custom keys are kept in memory only.
package a50;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class b0_2 {
    /** The thread running a task, or null between tasks. */
    public final Object e = new AtomicReference<Thread>();
    private final Map<String, String> keys = new ConcurrentHashMap<>();

    /** Called after each task; the stand-in has nothing queued. */
    public void z() {
    }

    /** Sets a custom key; a null key is refused like the real store does. */
    public void v(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        keys.put(key, value == null ? "" : value);
    }
}
