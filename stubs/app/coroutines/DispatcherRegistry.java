// Stand-in for kotlinx.coroutines' default dispatcher under the name the callers use (DEFAULT, and
// defaultDispatcher handing its work on to the real Dispatchers.Default).
package app.coroutines;

import app.coroutines.scheduling.SharedScheduler;

public final class DispatcherRegistry {
    public static final SharedScheduler DEFAULT = new SharedScheduler(kotlinx.coroutines.Dispatchers.getDefault());
    public static final app.dispatchers.PoolDispatcher defaultDispatcher = new app.dispatchers.PoolDispatcher() {
        @Override
        public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
            kotlinx.coroutines.Dispatchers.getDefault().dispatch(context, block);
        }
    };

    private DispatcherRegistry() {
    }
}
