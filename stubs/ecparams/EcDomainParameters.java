/*
 * Stand-in for Bouncy Castle's ECDomainParameters under the name the ECDH copy uses (the app carries
 * a renamed copy of the EC code and names the domain three ways: EcDomainParameters, EcDomain,
 * CurveDomain; one chain, keys holding the most derived, CurveDomain). The curve, the base point
 * (generator), its order, the cofactor and the cofactor's inverse mod the order once worked out.
 * Equal when curve, generator and order are, as in the library.
 */
package ecparams;

import ecmath.Client;
import ecmath.EcCurve;
import ecmath.Point;

import java.math.BigInteger;

public class EcDomainParameters {
    public final EcCurve curve;
    public final Client generator;
    public final BigInteger order;
    public final BigInteger cofactor;
    public BigInteger cofactorInverse;

    public EcDomainParameters(EcCurve curve, Point generator, BigInteger order, BigInteger cofactor) {
        this.curve = curve;
        this.generator = generator instanceof Client ? (Client) generator : new Client(generator.real);
        this.order = order;
        this.cofactor = cofactor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EcDomainParameters)) {
            return false;
        }
        EcDomainParameters other = (EcDomainParameters) o;
        return curve.equals(other.curve) && generator.equals(other.generator) && order.equals(other.order);
    }

    @Override
    public int hashCode() {
        return (curve.hashCode() * 257 ^ generator.hashCode()) * 257 ^ order.hashCode();
    }
}
