// Stand-in for Tink's provider-backed RSA PKCS#1 verifier factory under the copy's name (the app carries its own
// copy of Tink): the public key decoded by the given provider, verification as cryptosubtle.RsaPkcs1Verifiers.
package signers;

import cryptokeys.PrimitiveKey;
import cryptosubtle.RsaPkcs1Verifiers;
import signaturekeys.DecodedKeyset;
import java.security.GeneralSecurityException;
import java.security.Provider;

public final class ProviderRsaPkcs1Verifiers {
    private ProviderRsaPkcs1Verifiers() {
    }

    public static PrimitiveKey create(DecodedKeyset key, Provider provider) throws GeneralSecurityException {
        return RsaPkcs1Verifiers.create(key, provider);
    }
}
