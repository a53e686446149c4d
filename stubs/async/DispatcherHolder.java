/*
 * Stand-in for kotlinx.coroutines' Dispatchers under the name the callers use: defaultDispatcher is
 * Dispatchers.Default, as a scheduling.SchedulerDispatcher handing its work on to the real one.
 */
package async;

import scheduling.SchedulerDispatcher;

public final class DispatcherHolder {
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher();

    private DispatcherHolder() {
    }
}
