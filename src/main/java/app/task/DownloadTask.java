/*
 * The state of a task watched for a time-out: app.dispatch3.TaskRunner kind 16 runs on the
 * task's timeoutExecutor and, under the task's lock, counts attempts up to retryLimit or ends the
 * task at once when its target is no longer reachable, delivering the pending result with status
 * -2 (unreachable) or -1 (retries used up) and stopping the executor. Whether the target is
 * reachable, where the result goes and what stopping means belong to the task that is watched,
 * so those three are left to it.
 */
package app.task;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DownloadTask {
    public final String name;
    public ScheduledExecutorService timeoutExecutor;
    public int retryLimit;
    public int retryCount;
    public Object pendingResult;
    public Object pendingData;
    public Object pendingExtra;
    public boolean finished;
    public boolean running;

    protected DownloadTask(String name) {
        this.name = name;
    }

    public abstract boolean isReachable();

    public abstract void deliver(Object result, int status, Object data, Object extra);

    public abstract void onStopped();
}
