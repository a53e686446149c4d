/*
 * Stand-in for Bouncy Castle's ECPoint as the fixed-point comb precomputation uses it (the app
 * carries a renamed copy of the EC math): the wrapper over the real ECPoint with timesPow2, add and
 * subtract handed on to it.
 */
package curve;

import org.bouncycastle.math.ec.ECPoint;

public class CurvePoint extends Client {
    public CurvePoint(ECPoint real) {
        super(real);
    }

    public CurvePoint timesPow2(int e) {
        return new CurvePoint(real.timesPow2(e));
    }

    public CurvePoint add(CurvePoint other) {
        return new CurvePoint(real.add(other.real));
    }

    public CurvePoint subtract(CurvePoint other) {
        return new CurvePoint(real.subtract(other.real));
    }
}
