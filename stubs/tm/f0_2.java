/*
 * Stand-in for Guava's DirectExecutor under its short name: INSTANCE runs each task at once on the
 * calling thread, as MoreExecutors.directExecutor() does.
 */
package tm;

import java.util.concurrent.Executor;

public enum f0_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "MoreExecutors.directExecutor()";
    }
}
