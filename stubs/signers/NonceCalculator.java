// Stand-in for Bouncy Castle's DSAKCalculator under the name the callers use: makes the per-signature nonce k, either
// from a random source or deterministically from the key and the message.
package signers;

import java.math.BigInteger;
import java.security.SecureRandom;

public interface NonceCalculator {
    boolean isDeterministic();

    void initRandom(BigInteger order, SecureRandom random);

    void initDeterministic(BigInteger order, BigInteger privateKey, byte[] message);

    BigInteger nextNonce();
}
