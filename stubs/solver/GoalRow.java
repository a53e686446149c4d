/*
 * Stand-in for ConstraintLayout solver's PriorityGoalRow under the name the callers use (the app's
 * copy of the solver): the goal row whose variables its accessor reads; callers only hand it to
 * the accessor.
 */
package solver;

public class GoalRow {
}
