// Stand-in for Play services' direct executor (TaskExecutors' inline one) in the app's copy of the
// Tasks library, under the name the callers use: runs each command on the calling thread.
package app.async;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
