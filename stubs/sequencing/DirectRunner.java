/*
 * Stand-in for Guava's DirectExecutor (MoreExecutors.directExecutor()) under the name the callers
 * use: runs each task at once on the calling thread, handing on to the real direct executor.
 */
package sequencing;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public enum DirectRunner implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        MoreExecutors.directExecutor().execute(command);
    }
}
