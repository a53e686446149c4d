// Stand-in for kotlinx.coroutines' default dispatcher under the name the callers use.
package app.coroutines;

import app.coroutines.scheduling.SharedScheduler;

public final class DispatcherRegistry {
    public static final SharedScheduler DEFAULT = new SharedScheduler(kotlinx.coroutines.Dispatchers.getDefault());

    private DispatcherRegistry() {
    }
}
