/*
 * Stand-in for the resolvable future's cancellation marker under the name the callers use: the
 * value of a cancelled future, with whether it was cancelled with interruption.
 */
package futures;

public final class Cancelled {
    public final boolean wasInterrupted;

    public Cancelled(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
