/*
 * Stand-in for kotlinx.coroutines' DefaultScheduler (the type of Dispatchers.Default) under the
 * name the callers use: a dispatcher that hands its work on to the real Dispatchers.Default.
 */
package coroutines.scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class DefaultScheduler extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }
}
