/*
 * The group a Diffie-Hellman style public key belongs to, as the key parser reads it: the prime
 * modulus p and the generator g.
 */
package crypto.params;

import java.math.BigInteger;

public class RsaParams implements org.bouncycastle.crypto.h_2 {
    public final BigInteger modulus;
    public final BigInteger generator;

    public RsaParams(BigInteger modulus, BigInteger generator) {
        this.modulus = modulus;
        this.generator = generator;
    }
}
