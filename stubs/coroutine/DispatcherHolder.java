/*
 * Stand-in for kotlinx.coroutines' Dispatchers under the name the callers use: defaultPool is the
 * default dispatcher, handing its work on to the real Dispatchers.Default.
 */
package coroutine;

import workpool.DefaultPool;

public final class DispatcherHolder {
    public static final DefaultPool defaultPool = new DefaultPool();

    private DispatcherHolder() {
    }
}
