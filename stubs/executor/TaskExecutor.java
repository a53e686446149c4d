/*
 * Stands in for a library's task executor type under the name the callers use: it is a plain
 * Executor.
 */
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
