/* Stand-in for Bouncy Castle's DHPublicKeyParameters under the name the callers use: the public value y in the given group. */
package app.keys;

import java.math.BigInteger;

public class PublicKeyParameters extends KeyParameters {
    public final BigInteger y;
    public final GroupParameters parameters;

    public PublicKeyParameters(BigInteger y, GroupParameters parameters) {
        super(false);
        this.y = y;
        this.parameters = parameters;
    }
}
