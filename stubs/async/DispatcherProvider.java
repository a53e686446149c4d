/*
 * Stand-in for kotlinx.coroutines' Dispatchers under the name the callers use: defaultDispatcher is
 * Dispatchers.Default, as a scheduling.DefaultDispatcher handing its work on to the real one.
 */
package async;

import scheduling.DefaultDispatcher;

public final class DispatcherProvider {
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();

    private DispatcherProvider() {
    }
}
