// Stand-in for Tink's Ed25519PublicKey under the copy's name (the app carries its own copy of Tink): parameters
// (variant, a served Ed25519Parameters.Variant), public key bytes and output prefix.
package signaturekeys;

import bytes.ByteSequence;
import cryptokeys.KeySerializer;

public final class Ed25519PublicKey extends KeySerializer {
    public final Parameters parameters;
    public final ByteSequence publicKeyBytes;
    private final ByteSequence outputPrefix;

    public Ed25519PublicKey(Parameters parameters, ByteSequence publicKeyBytes, ByteSequence outputPrefix) {
        this.parameters = parameters;
        this.publicKeyBytes = publicKeyBytes;
        this.outputPrefix = outputPrefix;
    }

    public ByteSequence getOutputPrefix() {
        return outputPrefix;
    }

    public static final class Parameters {
        public final Object variant;

        public Parameters(Object variant) {
            this.variant = variant;
        }
    }
}
