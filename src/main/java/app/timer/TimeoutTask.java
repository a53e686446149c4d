/*
 * Posted with a delay by the storage scan; when it runs, the owner's timeout runs.
 */
package app.timer;

public final class TimeoutTask implements timer.Runner {
    public final Runnable onTimeout;

    public TimeoutTask(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    @Override
    public void run() {
        if (this.onTimeout != null) {
            this.onTimeout.run();
        }
    }
}
