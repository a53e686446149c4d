/*
 * Stand-in for Bouncy Castle's FixedPointPreCompInfo in the app's renamed copy of the EC math: the
 * comb table of a fixed point (table), the offset point and the comb width (-1 until built).
 */
package ecmath;

public class PrecomputedTable implements Request2 {
    public Client offset;
    public Route table;
    public int width = -1;
}
