// Stand-in for Bouncy Castle's DSAKCalculator under the name the callers use, with its methods under the names they
// give them: isEnabled (isDeterministic), unsupportedRandom (init with a random source), seedState (init with the
// order, the private value and the message) and nextRandomInRange (nextK).
package dsa;

import java.math.BigInteger;
import java.security.SecureRandom;

public interface KCalculator {
    boolean isEnabled();

    void unsupportedRandom(BigInteger n, SecureRandom random);

    void seedState(BigInteger n, BigInteger d, byte[] message);

    BigInteger nextRandomInRange();
}
