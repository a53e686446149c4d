/*
 * Stand-in for ConstraintLayout solver's SolverVariable under the name the callers use (the app's
 * copy of the solver): a variable with its goal strength per strength level (weights, nine levels),
 * which the goal row accessor prints.
 */
package solver;

public class LinearVariable {
    public final float[] weights = new float[9];
}
