// Stand-in for Bouncy Castle's BigIntegers under the name the callers use: the inverse modulo an odd modulus,
// handed on to Bouncy Castle.
package mathutil;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

public final class BigIntegerMath {
    private BigIntegerMath() {
    }

    public static BigInteger modOddInverse(BigInteger modulus, BigInteger value) {
        return BigIntegers.modOddInverse(modulus, value);
    }
}
