/*
 * Key generation settings that add a public exponent and a prime certainty to the strength and
 * random source held by the superclass.
 */
package crypto.params;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class KeyGenParameters
        extends org.bouncycastle.crypto.d0_2 {
    public final BigInteger publicExponent;
    public final int primeCertainty;

    public KeyGenParameters(
            final BigInteger publicExponent,
            final SecureRandom random,
            final int strength,
            final int certainty
    ) {
        super(strength, random);
        // These checks run after the superclass constructor, as Java requires. A strength below 12
        // is rejected, and so is an even exponent such as 4, while 65537 passes; certainty is
        // stored unchecked.
        if (strength < 12) {
            throw new IllegalArgumentException("key strength too small");
        }
        if (!publicExponent.testBit(0)) {
            throw new IllegalArgumentException("public exponent cannot be even");
        }

        this.publicExponent = publicExponent;
        this.primeCertainty = certainty;
    }
}
