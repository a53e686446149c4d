/*
 * Stand-in for Bouncy Castle's FixedPointPreCompInfo in the app's renamed copy of the EC math: the
 * comb table of a fixed point (lookupTable), the offset point and the comb width (-1 until built).
 */
package curve;

public class FixedPointInfo implements PrecomputedInfo {
    public CurvePoint offset;
    public LookupTable lookupTable;
    public int width = -1;
}
