/* Stand-in for Bouncy Castle's DHParameters under the name the callers use: the group's prime and generator. */
package app.keys;

import java.math.BigInteger;

public class GroupParameters {
    public final BigInteger prime;
    public final BigInteger generator;

    public GroupParameters(BigInteger prime, BigInteger generator) {
        this.prime = prime;
        this.generator = generator;
    }
}
