// Stand-in for kotlinx.coroutines' Dispatchers.IO under the name the callers use: the real one.
package app.coroutines.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherHolder {
    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
