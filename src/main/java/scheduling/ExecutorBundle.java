/*
 * The executors of the component graph kept together, as LogTagCache's factory hands them on: the
 * background, blocking, lightweight and UI executors, the two schedulers and the scheduler
 * provider.
 */
package scheduling;

public final class ExecutorBundle {
    public final executors.TaskExecutor backgroundExecutor;
    public final executors.TaskExecutor blockingExecutor;
    public final executors.TaskExecutor lightweightExecutor;
    public final executors.TaskExecutor uiExecutor;
    public final TaskScheduler scheduler;
    public final TaskScheduler blockingScheduler;
    public final providers.SchedulerProvider schedulerProvider;

    public ExecutorBundle(executors.TaskExecutor backgroundExecutor, executors.TaskExecutor blockingExecutor,
            executors.TaskExecutor lightweightExecutor, executors.TaskExecutor uiExecutor, TaskScheduler scheduler,
            TaskScheduler blockingScheduler, providers.SchedulerProvider schedulerProvider) {
        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.uiExecutor = uiExecutor;
        this.scheduler = scheduler;
        this.blockingScheduler = blockingScheduler;
        this.schedulerProvider = schedulerProvider;
    }
}
