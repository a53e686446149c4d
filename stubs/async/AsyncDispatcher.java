/*
 * Stands in for kotlinx.coroutines' executor dispatcher (ExecutorsKt.from) under the name the
 * callers use: a real CoroutineDispatcher that runs each block on the given executor.
 */
package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

public class AsyncDispatcher extends CoroutineDispatcher {
    public final Executor executor;

    public AsyncDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
