/*
 * Stands in for Play services' immediate task executor (obfuscated in the library): runs each
 * task at once on the calling thread.
 */
package async;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
