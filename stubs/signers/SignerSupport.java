// Stand-in for Tink's signer factories under the copy's name SignerSupport (the app carries its own copy of
// Tink): the suffixes, the signer object, and the provider-backed factories. createEd25519 hands a raw-prefix
// key on to the served Ed25519Sign and refuses a prefixed one; createRsaPss has no provider-backed signer served
// and throws NoSuchProviderException. Either way the callers take their fallback.
package signers;

import com.google.crypto.tink.subtle.Ed25519Sign;
import bytes.ByteSequence;
import cryptokeys.SignPrimitive;
import signaturekeys.Ed25519PrivateKey;
import signaturekeys.RsaSsaPssPrivateKey;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;

public final class SignerSupport implements SignPrimitive {
    public static final byte[] emptySuffix = new byte[0];
    public static final byte[] legacySuffix = new byte[] {0};

    public SignerSupport() {
    }

    public static Object createEd25519(Ed25519PrivateKey key) throws GeneralSecurityException {
        if (key.outputPrefix().toByteArray().length != 0) {
            throw new GeneralSecurityException("Ed25519 key with an output prefix");
        }
        return new Ed25519Sign(((ByteSequence) key.privateKeyBytes.value).toByteArray());
    }

    public static Object createRsaPss(RsaSsaPssPrivateKey key) throws GeneralSecurityException {
        throw new NoSuchProviderException("no provider-backed RSA-PSS signer");
    }
}
