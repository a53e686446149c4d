// Stand-in for Tink's RsaSsaPkcs1VerifyJce factory under a readable name (the app carries its own copy of Tink):
// decodes the public key (served EngineFactory, or the given provider) and hands verification on to the served
// RsaSsaPkcs1VerifyJce behind the output prefix check.
package cryptosubtle;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.Enums;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;
import cryptokeys.PrimitiveKey;
import signaturekeys.DecodedKeyset;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import signers.PrefixVerifier;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

public final class RsaPkcs1Verifiers {
    private RsaPkcs1Verifiers() {
    }

    public static PrimitiveKey create(DecodedKeyset key) throws GeneralSecurityException {
        return create(key, null);
    }

    /** As create(key), with the public key decoded by the given provider when it is not null. */
    public static PrimitiveKey create(DecodedKeyset key, Provider provider) throws GeneralSecurityException {
        KeyFactory factory = provider != null
                ? KeyFactory.getInstance("RSA", provider) : EngineFactory.KEY_FACTORY.getInstance("RSA");
        RSAPublicKey publicKey = (RSAPublicKey) factory.generatePublic(
                new RSAPublicKeySpec(key.modulus, key.parameters.publicExponent));
        Enums.HashType hash = Enums.HashType.valueOf(String.valueOf(key.parameters.hashType));
        byte[] suffix = RsaSsaPkcs1Parameters.Variant.LEGACY.equals(key.parameters.variant) ? new byte[] {0} : new byte[0];
        return new PrefixVerifier(new RsaSsaPkcs1VerifyJce(publicKey, hash)::verify,
                key.getOutputPrefix().toByteArray(), suffix);
    }
}
