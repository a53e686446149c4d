/* Stand-in for a Bouncy Castle signer interface (DSA) under its short name: init with the key parameters, getOrder the
   group order, o generates a signature (r, s) for a message and p verifies one. */
package org.bouncycastle.crypto;

import java.math.BigInteger;

public interface p_2 {
    void init(boolean forSigning, g_2 parameters);

    BigInteger getOrder();

    BigInteger[] o(byte[] message);

    boolean p(BigInteger r, BigInteger s, byte[] message);
}
