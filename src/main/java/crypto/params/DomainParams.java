/*
 * EC domain parameters as the EC keys hold them (the same set as app.crypto.params.DomainParams).
 * validatePoint brings a public point onto the curve in affine form and refuses the point at
 * infinity and points not on the curve.
 */
package crypto.params;

import crypto.curve.Curve;

import curve.Client;

import java.math.BigInteger;

public class DomainParams extends app.crypto.params.DomainParams {
    public DomainParams(Curve curve, BigInteger n, BigInteger h) {
        super(curve, n, h);
    }

    public static Client validatePoint(Curve curve, Client point) {
        if (point == null) {
            throw new NullPointerException("Point cannot be null");
        }
        ec.Point imported = ec.FieldElement.importPoint(curve, point).normalize();
        if (imported.isInfinity()) {
            throw new IllegalArgumentException("Point at infinity");
        }
        if (!imported.real.isValid()) {
            throw new IllegalArgumentException("Point not on curve");
        }
        return new Client(imported.real);
    }
}
