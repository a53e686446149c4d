/*
 * Stands in for Bouncy Castle's BigIntegers.modOddInverse under the name the callers use: the
 * inverse of x modulo the odd modulus m, from the library.
 */
package bigmath;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

public final class BigIntMath {
    private BigIntMath() {
    }

    public static BigInteger modInverse(BigInteger m, BigInteger x) {
        return BigIntegers.modOddInverse(m, x);
    }
}
