// Stand-in for kotlinx.coroutines' IO dispatcher under the name the callers use: the real one.
package app.coroutines.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BlockingScheduler {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private BlockingScheduler() {
    }
}
