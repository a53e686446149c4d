/*
 * Stand-in for Bouncy Castle's AsymmetricCipherKeyPairGenerator under the short name c_2: c sets
 * the generator up with its parameters (init), d makes a key pair (generateKeyPair). The key pair
 * type stands under a name (b) whose role the callers don't agree on, so d is declared to give an
 * Object; the implementers give their key pair type.
 */
package org.bouncycastle.crypto;

public interface c_2 {

    /** Sets up the generator (init). */
    void c(d0_2 parameters);

    /** A new key pair (generateKeyPair). */
    Object d();
}
