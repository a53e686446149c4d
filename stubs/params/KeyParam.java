/*
 * Stand-in for Bouncy Castle's KeyParameter under the name the callers use: it is the real
 * KeyParameter (a copy of the key bytes).
 */
package params;

import org.bouncycastle.crypto.params.KeyParameter;

public class KeyParam extends KeyParameter {
    public KeyParam(byte[] key) {
        super(key);
    }

    public KeyParam(byte[] key, int offset, int length) {
        super(key, offset, length);
    }
}
