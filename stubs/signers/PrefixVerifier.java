// Stand-in for Tink's prefix-and-suffix verifier wrapper (and its raw Ed25519 form) under the copy's name (the
// app carries its own copy of Tink): checks the output prefix, then verifies the rest over data + suffix with the
// inner verifier, or with the served Ed25519Verify when built from raw public key bytes.
package signers;

import com.google.crypto.tink.subtle.Ed25519Verify;
import cryptokeys.PrimitiveKey;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixVerifier implements PrimitiveKey {
    private final PrimitiveKey inner;
    private final byte[] outputPrefix;
    private final byte[] messageSuffix;

    public PrefixVerifier(PrimitiveKey inner, byte[] outputPrefix, byte[] messageSuffix) {
        this.inner = inner;
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
    }

    public PrefixVerifier(byte[] ed25519PublicKey, byte[] outputPrefix, byte[] messageSuffix) {
        this(new Ed25519Verify(ed25519PublicKey)::verify, outputPrefix, messageSuffix);
    }

    @Override
    public void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        int n = outputPrefix.length;
        if (signature.length < n || !Arrays.equals(Arrays.copyOf(signature, n), outputPrefix)) {
            throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
        }
        byte[] message = data;
        if (messageSuffix.length > 0) {
            message = com.google.crypto.tink.subtle.Bytes.concat(data, messageSuffix);
        }
        inner.verify(Arrays.copyOfRange(signature, n, signature.length), message);
    }
}
