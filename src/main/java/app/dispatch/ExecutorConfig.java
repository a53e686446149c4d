package app.dispatch;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import tasks.TaskExecutor;

public final class ExecutorConfig {
	public final Executor executor;
	public final boolean enabled;
	public final Set pendingTasks;

	/**
	 * All three values are stored as passed; the set is not copied.
	 */
	public ExecutorConfig(TaskExecutor executor, boolean enabled, HashSet pendingTasks) {
		// The factory given here is also the executor that runs the tasks.
		this.executor = (Executor) executor;
		this.enabled = enabled;
		this.pendingTasks = pendingTasks;
	}
}
