// Stand-in for an executor under its short name (Play services' TaskExecutors.MAIN_THREAD, WorkManager's main thread
// executor): it is a java.util.concurrent.Executor.
package ii;

import java.util.concurrent.Executor;

public interface a_2 extends Executor {
}
