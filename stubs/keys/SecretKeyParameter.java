// Stand-in for Bouncy Castle's KeyParameter under the name the callers use: it is the real KeyParameter (a copy of the
// given key bytes).
package keys;

import org.bouncycastle.crypto.params.KeyParameter;

public class SecretKeyParameter extends KeyParameter {
    public SecretKeyParameter(byte[] key) {
        super(key);
    }

    public SecretKeyParameter(byte[] key, int offset, int length) {
        super(key, offset, length);
    }
}
