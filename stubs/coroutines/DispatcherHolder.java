/*
 * Stand-in for kotlinx.coroutines' Dispatchers under the name the callers use: defaultScheduler
 * and defaultDispatcher are the default dispatcher, handing their work on to the real
 * Dispatchers.Default.
 */
package coroutines;

import scheduling.DefaultScheduler;
import scheduling.EncodingException;

public final class DispatcherHolder {
    public static final DefaultScheduler defaultScheduler = new DefaultScheduler();
    public static final EncodingException defaultDispatcher = new EncodingException();

    private DispatcherHolder() {
    }
}
