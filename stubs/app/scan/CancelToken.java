/*
 * Stands in for a cancellation signal under the name the storage scanner uses: set once, read by
 * the scan threads.
 */
package app.scan;

public final class CancelToken {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
