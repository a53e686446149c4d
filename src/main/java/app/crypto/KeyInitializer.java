/*
 * Holds a cipher engine that has no key yet, placed in the public engine field by
 * AlgorithmFactory, and keys it for encryption in initKey. initKey must run only after engine
 * holds the class matching type, or the cast fails.
 */
package app.crypto;

import app.fragment.effects.Rc4Cipher;

import params.DesKeyParam;
import params.KeyParam;

public final class KeyInitializer {

    public final int type;
    public Object engine;

    public KeyInitializer(int _type) {
        type = _type;
    }

    public void initKey(byte[] key) {
        switch (type) {
            // type 0 holds a DES block cipher, any other type an RC4 stream cipher
            case 0:
                final org.bouncycastle.crypto.e_2 cipher = (org.bouncycastle.crypto.e_2) engine;
                final DesKeyParam param = new DesKeyParam(key, 0, key.length);
                if (DesKeyParam.isWeakKey(0, key)) {
                    throw new IllegalArgumentException(
                            "attempt to create weak DES key");
                }
                if (DesKeyParam.isWeakDesedeKey(key.length, key)) {
                    throw new IllegalArgumentException(
                            "attempt to create weak DESede key");
                }
                // Both weak-key checks run before f is called, so a rejected key throws and leaves
                // the engine without a key.
                cipher.f(true, param);
                break;
            default:
                ((Rc4Cipher) engine).init(true, new KeyParam(key, 0, key.length));
                break;
        }
    }
}
