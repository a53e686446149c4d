// Stand-in for Tink's Conscrypt-backed RSA-PSS verifier factory under the copy's name (the app carries its own
// copy of Tink): with no Conscrypt provider installed it throws NoSuchProviderException (the caller then builds
// the JCE verifier); with one, the key is decoded by it and verified by cryptosubtle.RsaPssVerifier.
package signers;

import cryptosubtle.HashType;
import cryptosubtle.RsaPssSupport;
import cryptosubtle.RsaPssVerifier;
import signaturekeys.RsaSsaPssPublicKey;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

public final class ProviderRsaPssVerifiers {
    private ProviderRsaPssVerifiers() {
    }

    public static Object create(RsaSsaPssPublicKey key) throws GeneralSecurityException {
        Provider provider = Security.getProvider("Conscrypt");
        if (provider == null) {
            throw new NoSuchProviderException("Conscrypt is not available");
        }
        RsaSsaPssPublicKey.Parameters parameters = key.parameters;
        RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA", provider)
                .generatePublic(new RSAPublicKeySpec(key.modulus, parameters.publicExponent));
        byte[] suffix = RsaSsaPssParameters.Variant.LEGACY.equals(parameters.variant)
                ? RsaPssSupport.legacySuffix : RsaPssSupport.emptySuffix;
        return new RsaPssVerifier(publicKey, (HashType) RsaPssSupport.hashTypes.map(parameters.sigHash),
                (HashType) RsaPssSupport.hashTypes.map(parameters.mgf1Hash), parameters.saltLength,
                key.getOutputPrefix().toByteArray(), suffix);
    }
}
