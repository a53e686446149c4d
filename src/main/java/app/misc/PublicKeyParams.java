package app.misc;

import java.math.BigInteger;
import java.security.spec.ECPoint;

/**
 * The public half of a signature key: for ECDSA the public point and the key's parameters (its
 * curve), for DSA the public value y.
 */
public class PublicKeyParams extends dsa.KeyParams {
    /**
     * The parameters an ECDSA key was made with.
     */
    public static final class Parameters {
        public final CurveParams curveType;

        public Parameters(CurveParams curveType) {
            this.curveType = curveType;
        }
    }

    public Parameters parameters;
    public ECPoint publicPoint;
    public BigInteger y;
}
