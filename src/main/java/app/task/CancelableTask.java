package app.task;

/**
 * The load state of a list that retries and cancels its own loads (audio and file lists): cancel
 * marks the current load as cancelled, retry clears the mark and counts one more attempt.
 */
public final class CancelableTask {
    public final int kind;
    public volatile boolean cancelled;
    public int attempts;

    public CancelableTask(int kind) {
        this.kind = kind;
    }

    public final void cancel() {
        this.cancelled = true;
    }

    public final void retry() {
        this.cancelled = false;
        this.attempts++;
    }
}
