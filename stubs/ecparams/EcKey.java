/*
 * Stand-in for Bouncy Castle's ECKeyParameters under the name the ECNR signer copy uses (see
 * EcKeyParameters); the private and public keys extend it, so either name takes them.
 */
package ecparams;

public class EcKey extends EcKeyParameters {
    public EcKey(CurveDomain domain) {
        super(domain);
    }
}
