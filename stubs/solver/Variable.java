/*
 * Stand-in for ConstraintLayout solver's SolverVariable under another name the callers use (the
 * app's copy of the solver): a variable with its goal strength per strength level (strengths, nine
 * levels), which the goal row accessor prints.
 */
package solver;

public class Variable {
    public final float[] strengths = new float[9];
}
