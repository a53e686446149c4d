// Stand-in for Bouncy Castle's DSA signer arithmetic under the name the callers use: sums, products and
// inverses modulo the group order (inverses from Bouncy Castle's BigIntegers), and the blinding of the nonce
// exponent with a random multiple of the order, as Bouncy Castle's DSASigner does.
package math;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

public final class ModMath {
    private ModMath() {
    }

    public static BigInteger modAdd(BigInteger order, BigInteger a, BigInteger b) {
        return a.add(b).mod(order);
    }

    public static BigInteger modMultiply(BigInteger order, BigInteger a, BigInteger b) {
        return a.multiply(b).mod(order);
    }

    /** The inverse of the secret nonce, computed in constant time. */
    public static BigInteger modInverseKey(BigInteger order, BigInteger k) {
        return BigIntegers.modOddInverse(order, k);
    }

    public static BigInteger modInverse(BigInteger order, BigInteger value) {
        return BigIntegers.modOddInverseVar(order, value);
    }

    /** k plus a random multiple (128 to 255) of the order: the same power of g, without k's bit pattern. */
    public static BigInteger blindExponent(BigInteger k, BigInteger order, SecureRandom random) {
        BigInteger randomizer = BigIntegers.createRandomBigInteger(7, random).add(BigInteger.valueOf(128)).multiply(order);
        return k.add(randomizer);
    }
}
