/*
 * Stand-in for Bouncy Castle's DSAExt (a DSA-style signer that knows its group order) under the
 * short name s_2: init sets it up for signing or verifying with a key, l signs a message digest
 * (generateSignature, giving r and s), m checks r and s against a message (verifySignature), and
 * getOrder gives the group order.
 */
package org.bouncycastle.crypto;

import java.math.BigInteger;

public interface s_2 {

    void init(boolean forSigning, h_2 parameters);

    BigInteger[] l(byte[] message);

    boolean m(BigInteger r, BigInteger s, byte[] message);

    BigInteger getOrder();
}
