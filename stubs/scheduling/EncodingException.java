/*
 * Stand-in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default's type) under the name the callers use: a dispatcher that hands its
 * work on to the real Dispatchers.Default.
 */
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class EncodingException extends CoroutineDispatcher {

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
