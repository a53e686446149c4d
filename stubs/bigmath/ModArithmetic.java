/*
 * Stands in for Bouncy Castle's modular helpers (BigIntegers, and the field arithmetic of the
 * signer) under the name the callers use: random numbers of a bit length, and subtraction and
 * multiplication modulo the given modulus.
 */
package bigmath;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

public final class ModArithmetic {
    private ModArithmetic() {
    }

    public static BigInteger randomBits(int bitLength, SecureRandom random) {
        return BigIntegers.createRandomBigInteger(bitLength, random);
    }

    /** (x - y) mod m. */
    public static BigInteger subtractMod(BigInteger m, BigInteger x, BigInteger y) {
        return x.subtract(y).mod(m);
    }

    /** (x * y) mod m. */
    public static BigInteger multiplyMod(BigInteger m, BigInteger x, BigInteger y) {
        return x.multiply(y).mod(m);
    }
}
