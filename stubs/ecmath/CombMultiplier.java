/*
 * Stand-in for Bouncy Castle's FixedPointCombMultiplier in the app's renamed copy of the EC math
 * (made with kind 0): k times a fixed point, handed on to the real FixedPointCombMultiplier, which
 * keeps its comb table on the real curve.
 */
package ecmath;

import org.bouncycastle.math.ec.FixedPointCombMultiplier;

import java.math.BigInteger;

public class CombMultiplier implements PointMultiplier {
    private static final FixedPointCombMultiplier REAL = new FixedPointCombMultiplier();

    public final int kind;

    public CombMultiplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Client multiply(Point p, BigInteger k) {
        return new Client(REAL.multiply(p.real, k));
    }
}
