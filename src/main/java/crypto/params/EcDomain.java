/*
 * EC domain parameters with their base point as the EC signers read them: the order (n) and the
 * generator, beside the curve, n and h of DomainParams. of gives the set a key was made with in
 * this form; a set made without a generator keeps none.
 */
package crypto.params;

import crypto.curve.Curve;

import crypto.ec.Client;

import java.math.BigInteger;

public class EcDomain extends DomainParams {
    public final BigInteger order;
    public final Client generator;

    public EcDomain(Curve curve, Client generator, BigInteger n, BigInteger h) {
        super(curve, n, h);
        this.order = n;
        this.generator = generator;
    }

    public static EcDomain of(DomainParams parameters) {
        if (parameters instanceof EcDomain) {
            return (EcDomain) parameters;
        }
        return new EcDomain(parameters.curve, null, parameters.n, parameters.h);
    }
}
