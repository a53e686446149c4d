/*
 * Stand-in for kotlinx.coroutines' DefaultIoScheduler (Dispatchers.IO) under the name the callers use: a dispatcher that hands its
 * work on to the real Dispatchers.IO.
 */
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class IoScheduler extends CoroutineDispatcher {
    public static final IoScheduler INSTANCE = new IoScheduler();
    public static final IoScheduler instance = INSTANCE;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }
}
