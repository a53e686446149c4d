// Stand-in for androidx.work's DirectExecutor under the name the callers use: runs each task at once on the calling thread, as Guava's direct executor does.
package tasks;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        MoreExecutors.directExecutor().execute(command);
    }
}
