/*
 * Stand-in for the message handling of Bouncy Castle's GOST3410Signer under the name the callers
 * use: GOST reads the message little-endian, so its bytes are reversed (Arrays.reverse).
 */
package cryptoutil;

import org.bouncycastle.util.Arrays;

public final class MessageBytes {
    private MessageBytes() {
    }

    public static byte[] prepare(byte[] message) {
        return Arrays.reverse(message);
    }
}
