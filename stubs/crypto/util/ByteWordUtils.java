/*
 * Stand-in for Bouncy Castle's Arrays.reverse under the name the ECGOST3410 signer uses (GOST
 * reads its message little-endian): a reversed copy of the bytes; hands on to Arrays.
 */
package crypto.util;

import org.bouncycastle.util.Arrays;

public final class ByteWordUtils {
    private ByteWordUtils() {
    }

    public static byte[] reverse(byte[] bytes) {
        return Arrays.reverse(bytes);
    }
}
