// Stand-in for Tink's RsaSsaPssPublicKey under the copy's name (the app carries its own copy of Tink): modulus,
// parameters (public exponent, signature and MGF1 hashes, salt length, variant) and output prefix.
package signaturekeys;

import bytes.ByteSequence;
import cryptokeys.KeySerializer;
import java.math.BigInteger;

public final class RsaSsaPssPublicKey extends KeySerializer {
    public final BigInteger modulus;
    public final Parameters parameters;
    private final ByteSequence outputPrefix;

    public RsaSsaPssPublicKey(BigInteger modulus, Parameters parameters, ByteSequence outputPrefix) {
        this.modulus = modulus;
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }

    public ByteSequence getOutputPrefix() {
        return outputPrefix;
    }

    public static final class Parameters {
        public final BigInteger publicExponent;
        public final Object sigHash;
        public final Object mgf1Hash;
        public final int saltLength;
        public final Object variant;

        public Parameters(BigInteger publicExponent, Object sigHash, Object mgf1Hash, int saltLength, Object variant) {
            this.publicExponent = publicExponent;
            this.sigHash = sigHash;
            this.mgf1Hash = mgf1Hash;
            this.saltLength = saltLength;
            this.variant = variant;
        }
    }
}
