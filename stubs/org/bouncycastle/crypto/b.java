/*
 * Stand-in for Bouncy Castle's AsymmetricCipherKeyPairGenerator under the short name b, in the
 * form its implementers here use (TaggedHolder, DelegatingHolder): w sets the generator up with its
 * parameters (init), e makes a key pair (generateKeyPair), given as m_2 (AsymmetricCipherKeyPair).
 * The generator under the name c_2 is the same role in another spelling.
 */
package org.bouncycastle.crypto;

import androidx.appcompat.app.n_2;

public interface b {

    /** Sets up the generator (init). */
    void w(n_2 parameters);

    /** A new key pair (generateKeyPair). */
    m_2 e();
}
