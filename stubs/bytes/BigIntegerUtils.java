// Stand-in for Bouncy Castle's BigIntegers helpers under the name the callers use: each hands on to the real
// org.bouncycastle.util.BigIntegers.
package bytes;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

public final class BigIntegerUtils {
    private BigIntegerUtils() {
    }

    /** The number of bytes of the value without a sign byte. */
    public static int unsignedLength(BigInteger value) {
        return BigIntegers.getUnsignedByteLength(value);
    }

    /** The value as exactly length unsigned big-endian bytes. */
    public static byte[] toUnsignedBytes(int length, BigInteger value) {
        return BigIntegers.asUnsignedByteArray(length, value);
    }
}
