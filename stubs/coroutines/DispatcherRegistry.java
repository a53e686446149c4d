/*
 * Stand-in for kotlinx.coroutines' Dispatchers under the name the callers use: DEFAULT and
 * defaultScheduler are the default dispatcher, handing their work on to the real
 * Dispatchers.Default.
 */
package coroutines;

import scheduling.DefaultWorkScheduler;
import scheduling.SharedScheduler;

public final class DispatcherRegistry {
    public static final DefaultWorkScheduler DEFAULT = new DefaultWorkScheduler();
    public static final SharedScheduler defaultScheduler = new SharedScheduler();

    private DispatcherRegistry() {
    }
}
