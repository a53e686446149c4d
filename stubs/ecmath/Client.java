/*
 * Stand-in for Bouncy Castle's ECPoint under the name the fixed-point comb table builder uses (one of the four names the
 * app's renamed EC math gives the point; see Point, which holds the wrapper over the real ECPoint).
 */
package ecmath;

import org.bouncycastle.math.ec.ECPoint;

public class Client extends CurvePoint {
    public Client(ECPoint real) {
        super(real);
    }
}
