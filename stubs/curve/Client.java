/*
 * Stand-in for Bouncy Castle's ECPoint under the name the EC key parameters use (the app carries a
 * renamed copy of the EC math; see ec.Point, which holds the wrapper over the real ECPoint); curve is
 * the point's curve.
 */
package curve;

import org.bouncycastle.math.ec.ECPoint;

public class Client extends ec.Point {
    /** The curve of the point (null for a point without one). */
    public final EcCurve curve;

    public Client(ECPoint real) {
        super(real);
        this.curve = real.getCurve() == null ? null : new EcCurve(real.getCurve());
    }
}
