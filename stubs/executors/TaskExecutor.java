/*
 * Stands in for a library's task executor type under the name the callers use: it is a plain
 * Executor.
 */
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
