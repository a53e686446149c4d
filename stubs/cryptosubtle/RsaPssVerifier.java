// Stand-in for Tink's RsaSsaPssVerifyJce under a readable name (the app carries its own copy of Tink): handed on
// to the served RsaSsaPssVerifyJce behind the output prefix check.
package cryptosubtle;

import com.google.crypto.tink.subtle.RsaSsaPssVerifyJce;
import cryptokeys.PrimitiveKey;
import signers.PrefixVerifier;
import java.security.GeneralSecurityException;
import java.security.interfaces.RSAPublicKey;

public final class RsaPssVerifier implements PrimitiveKey {
    private final PrefixVerifier verifier;

    public RsaPssVerifier(RSAPublicKey publicKey, HashType sigHash, HashType mgf1Hash, int saltLength,
            byte[] outputPrefix, byte[] messageSuffix) throws GeneralSecurityException {
        this.verifier = new PrefixVerifier(
                new RsaSsaPssVerifyJce(publicKey, sigHash.served(), mgf1Hash.served(), saltLength)::verify,
                outputPrefix, messageSuffix);
    }

    @Override
    public void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        verifier.verify(signature, data);
    }
}
