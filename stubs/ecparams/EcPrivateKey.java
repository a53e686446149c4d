/*
 * Stand-in for Bouncy Castle's ECPrivateKeyParameters in the app's renamed copy of the EC code: the
 * private scalar d (in [1, n - 1], checked as the library does) with its domain.
 */
package ecparams;

import java.math.BigInteger;

public class EcPrivateKey extends EcKey {
    private final BigInteger d;

    public EcPrivateKey(BigInteger d, CurveDomain domain) {
        super(domain);
        if (d == null) {
            throw new NullPointerException("Scalar cannot be null");
        }
        if (d.compareTo(BigInteger.ONE) < 0 || d.compareTo(domain.order) >= 0) {
            throw new IllegalArgumentException("Scalar is not in the interval [1, n - 1]");
        }
        this.d = d;
    }

    public BigInteger getD() {
        return d;
    }
}
