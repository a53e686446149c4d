/*
 * Stand-in for Bouncy Castle's EC signer arithmetic helpers under the name the callers use:
 * modular add, multiply and inverse, and a random number of a given bit length (handed on to
 * BigIntegers.createRandomBigInteger).
 */
package numbers;

import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class ModMath {
    private ModMath() {
    }

    public static BigInteger addMod(BigInteger n, BigInteger a, BigInteger b) {
        return a.add(b).mod(n);
    }

    public static BigInteger multiplyMod(BigInteger n, BigInteger a, BigInteger b) {
        return a.multiply(b).mod(n);
    }

    public static BigInteger inverseMod(BigInteger n, BigInteger a) {
        return a.modInverse(n);
    }

    public static BigInteger randomBits(int bitLength, SecureRandom random) {
        return BigIntegers.createRandomBigInteger(bitLength, random);
    }
}
