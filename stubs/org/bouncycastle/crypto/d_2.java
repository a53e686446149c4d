/*
 * Stand-in for a Bouncy Castle crypto engine interface under its short name. It plays two roles: the
 * cipher engine type its callers hold (no member reached), and a key agreement (BasicAgreement: init with
 * the private key, the field size, i = calculateAgreement with the other side's public key). The cipher
 * engines are no agreement, so the agreement members answer UnsupportedOperationException unless the
 * class overrides them.
 */
package org.bouncycastle.crypto;

import java.math.BigInteger;

public interface d_2 {
    default void init(h_2 privateKey) {
        throw new UnsupportedOperationException("not a key agreement");
    }

    default int getFieldSize() {
        throw new UnsupportedOperationException("not a key agreement");
    }

    default BigInteger i(h_2 publicKey) {
        throw new UnsupportedOperationException("not a key agreement");
    }
}
