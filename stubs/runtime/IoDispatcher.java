/*
 * Stand-in for kotlinx.coroutines' Dispatchers.IO under the name the callers use: the real IO
 * dispatcher.
 */
package runtime;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private IoDispatcher() {}
}
