/*
 * Stand-in for Bouncy Castle's ECDomainParameters under the name the ECNR signer copy uses: the most
 * derived of the three names (see EcDomainParameters), the type the keys hold, so that every name
 * takes a key's domain.
 */
package ecparams;

import ecmath.EcCurve;
import ecmath.Point;

import java.math.BigInteger;

public class CurveDomain extends EcDomain {
    public CurveDomain(EcCurve curve, Point generator, BigInteger order, BigInteger cofactor) {
        super(curve, generator, order, cofactor);
    }
}
