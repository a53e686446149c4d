/*
 * Stand-in for Bouncy Castle's ECPoint under the name the ECDH uses (one of the four names the
 * app's renamed EC math gives the point; see Point, which holds the wrapper over the real ECPoint).
 */
package ecmath;

import org.bouncycastle.math.ec.ECPoint;

public class EcPoint extends Point {
    public EcPoint(ECPoint real) {
        super(real);
    }
}
