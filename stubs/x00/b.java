// Stand-in for kotlinx.coroutines' safe dispatch helpers under their short name: l asks a dispatcher whether it
// must dispatch for a context, k dispatches a block; a failure of the dispatcher is rethrown wrapped, naming the
// dispatcher and the context.
package x00;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class b {
    private b() {
    }

    public static boolean l(CoroutineDispatcher dispatcher, CoroutineContext context) {
        try {
            return dispatcher.isDispatchNeeded(context);
        } catch (Throwable e) {
            throw new IllegalStateException("Coroutine dispatcher " + dispatcher + " threw an exception, context = "
                    + context, e);
        }
    }

    public static void k(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        try {
            dispatcher.dispatch(context, block);
        } catch (Throwable e) {
            throw new IllegalStateException("Coroutine dispatcher " + dispatcher + " threw an exception, context = "
                    + context, e);
        }
    }
}
