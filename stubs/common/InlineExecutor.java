// Stand-in for ML Kit's direct executor under the name the callers use: runs each task at once on the calling thread.
package common;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
