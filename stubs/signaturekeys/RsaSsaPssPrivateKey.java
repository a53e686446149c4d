// Stand-in for Tink's RsaSsaPssPrivateKey under the copy's name (the app carries its own copy of Tink): the
// public key and the six private CRT components (each value a BigInteger).
package signaturekeys;

import bytes.ByteSequence;
import cryptokeys.KeySerializer;

public final class RsaSsaPssPrivateKey extends KeySerializer {
    public final RsaSsaPssPublicKey publicKey;
    public final SecretValue privateExponent;
    public final SecretValue primeP;
    public final SecretValue primeQ;
    public final SecretValue primeExponentP;
    public final SecretValue primeExponentQ;
    public final SecretValue crtCoefficient;

    public RsaSsaPssPrivateKey(RsaSsaPssPublicKey publicKey, SecretValue privateExponent, SecretValue primeP,
            SecretValue primeQ, SecretValue primeExponentP, SecretValue primeExponentQ, SecretValue crtCoefficient) {
        this.publicKey = publicKey;
        this.privateExponent = privateExponent;
        this.primeP = primeP;
        this.primeQ = primeQ;
        this.primeExponentP = primeExponentP;
        this.primeExponentQ = primeExponentQ;
        this.crtCoefficient = crtCoefficient;
    }

    public ByteSequence outputPrefix() {
        return publicKey.getOutputPrefix();
    }
}
