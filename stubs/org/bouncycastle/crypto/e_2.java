/* Stand-in for Bouncy Castle's BufferedBlockCipher under its short name e_2 (the DES cipher of the legacy cipher registry, over a block cipher engine): it is the real BufferedBlockCipher; f sets it up (init). */
package org.bouncycastle.crypto;

@SuppressWarnings("deprecation")
public class e_2 extends BufferedBlockCipher {
    public e_2(BlockCipher cipher) {
        super(cipher);
    }

    /** Sets the cipher up for encryption (true) or decryption with the key parameters (init). */
    public void f(boolean forEncryption, CipherParameters params) {
        init(forEncryption, params);
    }
}
