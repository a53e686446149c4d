// Stand-in for a kotlinx.coroutines dispatcher reference under the name the callers use: holds the
// real dispatcher.
package app.coroutines.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcher {
    public final CoroutineDispatcher dispatcher;

    public DefaultDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
