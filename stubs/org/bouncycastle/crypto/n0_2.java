/* Stand-in for Bouncy Castle's RawAgreement under its short name: init with the private key, a computes the agreement into out, b is its size. */
package org.bouncycastle.crypto;

public interface n0_2 {
    void a(h_2 publicKey, byte[] out, int outOff);

    int b();

    void init(h_2 privateKey);
}
