// Stand-in for Tink's RsaSsaPkcs1PublicKey under the copy's name DecodedKeyset (the app carries its own copy of
// Tink): modulus, parameters (public exponent; hash type and variant as served RsaSsaPkcs1Parameters constants)
// and output prefix.
package signaturekeys;

import bytes.ByteSequence;
import cryptokeys.KeySerializer;
import java.math.BigInteger;

public final class DecodedKeyset extends KeySerializer {
    public final BigInteger modulus;
    public final Parameters parameters;
    private final ByteSequence outputPrefix;

    public DecodedKeyset(BigInteger modulus, Parameters parameters, ByteSequence outputPrefix) {
        this.modulus = modulus;
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }

    public ByteSequence getOutputPrefix() {
        return outputPrefix;
    }

    public static final class Parameters {
        public final BigInteger publicExponent;
        public final Object hashType;
        public final Object variant;

        public Parameters(BigInteger publicExponent, Object hashType, Object variant) {
            this.publicExponent = publicExponent;
            this.hashType = hashType;
            this.variant = variant;
        }
    }
}
