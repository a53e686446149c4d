// Stands in for kotlinx.coroutines' IO dispatcher (Dispatchers.IO) under the name the callers use.
package app.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoPool {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoPool() {
    }
}
