/* Stand-in for Guava's AbstractFuture.Cancellation under the name the callers use: the value a cancelled future holds. */
package app.futures;

public final class CancelledState {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public CancelledState(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
