/*
 * Stand-in for Bouncy Castle's KeyParameter under its short name y0_2: the key a MAC is
 * initialised with (the whole array, or a part of it). It is the real KeyParameter.
 */
package n50;

import org.bouncycastle.crypto.params.KeyParameter;

public class y0_2 extends KeyParameter {
    public y0_2(byte[] key) {
        super(key);
    }

    public y0_2(byte[] key, int offset, int length) {
        super(key, offset, length);
    }
}
