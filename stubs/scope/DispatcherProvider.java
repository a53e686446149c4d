/*
 * Stand-in for kotlinx.coroutines' Dispatchers.Default under the name the callers use.
 */
package scope;

import scheduling.SchedulerDispatcher;

public final class DispatcherProvider {
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher();

    private DispatcherProvider() {}
}
