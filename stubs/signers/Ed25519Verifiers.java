// Stand-in for Tink's Ed25519 verifier factory under the copy's name (the app carries its own copy of Tink): a
// verifier over the key's public bytes (served Ed25519Verify), its output prefix and the legacy suffix.
package signers;

import signaturekeys.Ed25519PublicKey;
import com.google.crypto.tink.signature.Ed25519Parameters;
import java.security.GeneralSecurityException;

public final class Ed25519Verifiers {
    private Ed25519Verifiers() {
    }

    public static Object create(Ed25519PublicKey key) throws GeneralSecurityException {
        byte[] suffix = Ed25519Parameters.Variant.LEGACY.equals(key.parameters.variant) ? new byte[] {0} : new byte[0];
        return new PrefixVerifier(key.publicKeyBytes.toByteArray(), key.getOutputPrefix().toByteArray(), suffix);
    }
}
