/*
 * Stand-in for WorkManager's ConstraintsState.ConstraintsNotMet under the name the callers use: the
 * constraints of a work spec not met, with the stop reason (7: no network); a p7.c_2 state like
 * the others the constraint trackers send on.
 */
package constraints;

public final class ConstraintResult extends p7.c_2 {
    public final int reason;

    public ConstraintResult(int reason) {
        this.reason = reason;
    }
}
