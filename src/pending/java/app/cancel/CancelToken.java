/*
 * Cancellation flag shared between a running operation and whoever may stop it (a dialog being
 * dismissed, a cancel button). Once cancelled it stays cancelled.
 */
package app.cancel;

public class CancelToken {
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
