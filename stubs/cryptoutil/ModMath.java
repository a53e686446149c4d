/*
 * Stand-in for the number helpers of Bouncy Castle's GOST3410/DSA signers under the name the
 * callers use: a random number of a bit length (BigIntegers), sums and products reduced modulo n,
 * and blind, which adds a random multiple of the group order to an exponent (128 to 255 times the
 * order, as the signers' randomizer does), so the exponentiation gives the same result without
 * using k itself.
 */
package cryptoutil;

import java.math.BigInteger;
import java.security.SecureRandom;
import org.bouncycastle.util.BigIntegers;

public final class ModMath {
    private ModMath() {
    }

    public static BigInteger createRandom(int bitLength, SecureRandom random) {
        return BigIntegers.createRandomBigInteger(bitLength, random);
    }

    public static BigInteger blind(BigInteger k, BigInteger order, SecureRandom random) {
        BigInteger multiple = BigIntegers.createRandomBigInteger(7, random).add(BigInteger.valueOf(128));
        return k.add(multiple.multiply(order));
    }

    public static BigInteger modMultiply(BigInteger n, BigInteger a, BigInteger b) {
        return a.multiply(b).mod(n);
    }

    public static BigInteger modAdd(BigInteger n, BigInteger a, BigInteger b) {
        return a.add(b).mod(n);
    }
}
