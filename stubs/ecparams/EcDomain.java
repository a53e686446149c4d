/*
 * Stand-in for Bouncy Castle's ECDomainParameters under the name the ECGOST3410 signer copy uses (see
 * EcDomainParameters, which holds the values).
 */
package ecparams;

import ecmath.EcCurve;
import ecmath.Point;

import java.math.BigInteger;

public class EcDomain extends EcDomainParameters {
    public EcDomain(EcCurve curve, Point generator, BigInteger order, BigInteger cofactor) {
        super(curve, generator, order, cofactor);
    }
}
