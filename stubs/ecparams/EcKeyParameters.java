/*
 * Stand-in for Bouncy Castle's ECKeyParameters under the name the ECGOST3410 signer copy uses (the
 * app carries a renamed copy of the EC code): key parameters of an EC key, with its domain. They are
 * cipher parameters (the short-named org.bouncycastle.crypto.g_2), as in the library.
 */
package ecparams;

public class EcKeyParameters implements org.bouncycastle.crypto.g_2 {
    public final CurveDomain domain;

    public EcKeyParameters(CurveDomain domain) {
        if (domain == null) {
            throw new NullPointerException("'parameters' cannot be null");
        }
        this.domain = domain;
    }
}
