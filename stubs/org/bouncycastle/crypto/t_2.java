/*
 * Stand-in for Bouncy Castle's DerivationFunction under its short name: k sets the parameters
 * (init), g fills the first length bytes of out and gives their count (generateBytes from 0).
 */
package org.bouncycastle.crypto;

public interface t_2 {
    void k(DerivationParameters parameters);

    int g(int length, byte[] out);
}
