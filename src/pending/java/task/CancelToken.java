/*
 * Cancellation flag that a dialog's background work polls and that dismissing the dialog (or a
 * finished 7z extraction's cancel action) sets. Once cancelled it stays cancelled.
 */
package task;

public final class CancelToken {
    private volatile boolean cancelled;

    public final void cancel() {
        this.cancelled = true;
    }

    public final boolean isCanceled() {
        return cancelled;
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}
