// Stand-in for kotlinx.coroutines' IO scheduler under the name the callers use: instance hands dispatching on to
// Dispatchers.getIO().
package workpool;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoPool extends CoroutineDispatcher {
    public static final IoPool instance = new IoPool();

    private IoPool() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
