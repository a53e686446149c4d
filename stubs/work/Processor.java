/*
 * Stand-in for WorkManager's Processor under the name the callers use (the app's renamed WorkManager copy): the
 * runners of the work that is running now, in the foreground or not, by work spec id. getRunner looks one up
 * (foreground first); callers hold lock while they do.
 */
package work;

import java.util.HashMap;
import java.util.Map;

public class Processor {
    public final Object lock = new Object();
    public final Map<String, WorkRunner> foregroundRunners = new HashMap<>();
    public final Map<String, WorkRunner> enqueuedRunners = new HashMap<>();

    public WorkRunner getRunner(String workSpecId) {
        WorkRunner runner = foregroundRunners.get(workSpecId);
        return runner != null ? runner : enqueuedRunners.get(workSpecId);
    }
}
