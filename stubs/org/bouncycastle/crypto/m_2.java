/* Stand-in for Bouncy Castle's AsymmetricCipherKeyPair under its short name: a public key (a) and a private key (b). */
package org.bouncycastle.crypto;

public class m_2 {
    public final CipherParameters a;
    public final CipherParameters b;

    public m_2(CipherParameters publicKey, CipherParameters privateKey) {
        this.a = publicKey;
        this.b = privateKey;
    }
}
