/*
 * Stand-in for Tink's EllipticCurvesUtil.JacobianEcPoint (package-private in Tink) under the name
 * the callers use: a point in Jacobian coordinates (x = X/Z², y = Y/Z³; Z zero is the point at
 * infinity).
 */
package crypto.curve25519;

import java.math.BigInteger;

public final class EcPoint3 {
    public final BigInteger x;
    public final BigInteger y;
    public final BigInteger z;

    public EcPoint3(BigInteger x, BigInteger y, BigInteger z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
