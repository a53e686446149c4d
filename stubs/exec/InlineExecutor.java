/*
 * Stands in for Guava's DirectExecutor under the name the session code uses: runs each task at once
 * on the calling thread.
 */
package exec;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
