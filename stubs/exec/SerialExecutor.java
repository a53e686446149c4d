/*
 * Stand-in for WorkManager's SerialExecutor under the name the callers use (the app's renamed
 * WorkManager copy): runs its tasks one after another, handing each to the work task executor's
 * real serial executor.
 */
package exec;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private final androidx.work.impl.utils.taskexecutor.SerialExecutor delegate;

    public SerialExecutor(androidx.work.impl.utils.taskexecutor.SerialExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
