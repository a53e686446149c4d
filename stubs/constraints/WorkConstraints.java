/*
 * Stand-in for WorkManager's Constraints under the name the work tracker uses: the same type as
 * work.WorkConstraints (the app's renamed WorkManager copy); NONE is its NONE, the constraints that
 * ask for nothing.
 */
package constraints;

public final class WorkConstraints {
    public static final work.WorkConstraints NONE = work.WorkConstraints.NONE;

    private WorkConstraints() {
    }
}
