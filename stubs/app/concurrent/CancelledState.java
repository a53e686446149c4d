// Stand-in for Guava's AbstractFuture.Cancellation (the value of a cancelled future) under the name
// the callers use.
package app.concurrent;

public final class CancelledState {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public CancelledState(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
