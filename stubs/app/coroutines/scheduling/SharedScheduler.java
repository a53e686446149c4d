// Stand-in for kotlinx.coroutines' shared default scheduler under the name the callers use: holds
// the real dispatcher.
package app.coroutines.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SharedScheduler {
    public final CoroutineDispatcher dispatcher;

    public SharedScheduler(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
