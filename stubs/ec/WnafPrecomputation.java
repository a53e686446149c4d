/*
 * Stand-in for Bouncy Castle's WNafPreCompInfo in the app's copy of the EC math: the table of odd
 * multiples of a point (points, negatedPoints), its double, the window width, the smallest width to
 * keep and the countdown before the table may be promoted.
 */
package ec;

public class WnafPrecomputation implements Precomputation {
    public CurvePoint[] points;
    public CurvePoint[] negatedPoints;
    public CurvePoint doubled;
    public int width = -1;
    public int minWidth = -1;
    public int countdown = 4;
}
