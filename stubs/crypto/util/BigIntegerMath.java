/*
 * Stand-in for Bouncy Castle's BigIntegers helpers under the name the ECGOST3410 signer uses: a
 * random number of a bit length, sums and products reduced modulo n, and the inverse modulo an
 * odd n; the random number and the inverse hand on to BigIntegers.
 */
package crypto.util;

import java.math.BigInteger;
import java.security.SecureRandom;
import org.bouncycastle.util.BigIntegers;

public final class BigIntegerMath {
    private BigIntegerMath() {
    }

    public static BigInteger createRandom(int bitLength, SecureRandom random) {
        return BigIntegers.createRandomBigInteger(bitLength, random);
    }

    public static BigInteger modAdd(BigInteger n, BigInteger a, BigInteger b) {
        return a.add(b).mod(n);
    }

    public static BigInteger modMultiply(BigInteger n, BigInteger a, BigInteger b) {
        return a.multiply(b).mod(n);
    }

    public static BigInteger modInverse(BigInteger n, BigInteger x) {
        return BigIntegers.modOddInverse(n, x);
    }
}
