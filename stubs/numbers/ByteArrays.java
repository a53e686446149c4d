/*
 * Stand-in for Bouncy Castle's Arrays.reverse under the name the callers use: a new array with
 * the bytes in reverse order, handed on to Arrays.reverse.
 */
package numbers;

import org.bouncycastle.util.Arrays;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] reverse(byte[] bytes) {
        return Arrays.reverse(bytes);
    }
}
