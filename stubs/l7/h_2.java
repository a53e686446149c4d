// Stands in for WorkManager's DirectExecutor under a short name: runs each task at once on the
// calling thread.
package l7;

import java.util.concurrent.Executor;

public enum h_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
