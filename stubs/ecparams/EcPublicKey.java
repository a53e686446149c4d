/*
 * Stand-in for Bouncy Castle's ECPublicKeyParameters in the app's renamed copy of the EC code: the
 * public point, imported into the domain's curve and normalized, and checked to be a finite point on
 * the curve, as the library does, with its domain.
 */
package ecparams;

import ecmath.Client;
import ecmath.Point;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECPoint;

public class EcPublicKey extends EcKey {
    public final Client point;

    public EcPublicKey(Point point, CurveDomain domain) {
        super(domain);
        if (point == null) {
            throw new NullPointerException("Point cannot be null");
        }
        ECPoint q = ECAlgorithms.importPoint(domain.curve.real, point.real).normalize();
        if (q.isInfinity()) {
            throw new IllegalArgumentException("Point at infinity");
        }
        if (!q.isValid()) {
            throw new IllegalArgumentException("Point not on curve");
        }
        this.point = new Client(q);
    }
}
