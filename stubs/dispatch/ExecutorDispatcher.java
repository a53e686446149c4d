// Stands in for kotlinx.coroutines' executor dispatcher (Executor.asCoroutineDispatcher) under the name the callers use: coroutines
// dispatched on the given executor, through the real one.
package dispatch;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

public class ExecutorDispatcher extends SchedulerDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        super(ExecutorsKt.from(executor));
        this.executor = executor;
    }
}
