/*
 * Stand-in for WorkManager's ConstraintsState.ConstraintsMet under the name the callers use: the
 * constraints of a work spec met; a p7.c_2 state like the others the constraint trackers send on.
 */
package constraints;

public final class ConstraintsMet extends p7.c_2 {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();

    private ConstraintsMet() {
    }
}
